/*
 * Holds a latitude and longitude as boxed Doubles with getters only; the no-argument constructor
 * leaves both null, which toString then prints as null.
 */
package prirovan.vehicle;

public class GeoPosition {
    private Double latitude;
    private Double longitude;

    public GeoPosition() {
    }

    public GeoPosition(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "GeoPosition [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
