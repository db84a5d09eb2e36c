/*
 * Carries a station's name, traffic-service flag and country, set once through the constructor and
 * read through getters; all three are object types, so any may be null, and toString prints each.
 */
package prirovan.vehicle;

public class RadioStation {
    private String name;
    private Boolean trafficService;
    private Country country;

    public RadioStation(String name, Boolean trafficService, Country country) {
        this.name = name;
        this.trafficService = trafficService;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public Boolean getTrafficService() {
        return trafficService;
    }

    public Country getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "RadioStation [name=" + name + ", trafficService=" + trafficService + ", country=" + country + "]";
    }
}
