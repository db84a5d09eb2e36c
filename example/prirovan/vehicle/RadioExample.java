/*
 * Wires one radio provider and a proxy to it through a single runtime. It then subscribes to
 * current-station changes, sets the provider's station and announces the change, and reads the
 * station and its location back through blocking proxy calls.
 */
package prirovan.vehicle;

import io.prirovan.runtime.PrirovanRuntime;

import prirovan.OnChangeSubscriptionQos;

public class RadioExample {

    public static void main(String[] args) throws Exception {
        PrirovanRuntime runtime = new PrirovanRuntime();
        DefaultRadioProvider provider = new DefaultRadioProvider();
        runtime.registerProvider(provider);
        RadioProxy radio = runtime.getProxy(RadioProxy.class);

        radio.subscribeToCurrentStation(station -> System.out.println("currentStation changed: " + station),
                                        new OnChangeSubscriptionQos());
        provider.currentStation = new RadioStation("Radio Bremen", true, Country.GERMANY);
        provider.currentStationChanged(provider.currentStation);

        System.out.println("getCurrentStation: " + radio.getCurrentStation());
        // The two return values come back together in one holder object, read through its country
        // and location fields.
        RadioSync.GetLocationOfCurrentStationReturned location = radio.getLocationOfCurrentStation();
        System.out.println("getLocationOfCurrentStation: " + location.country + ", " + location.location);
    }
}
