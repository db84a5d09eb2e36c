/*
 * Base for filters on the newStationDiscovered broadcast. The constructor registers the filter
 * under that name, and subclasses implement filter, which returns a boolean for each event given
 * the station, the position and the subscriber's parameters.
 */
package prirovan.vehicle;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

public abstract class RadioNewStationDiscoveredBroadcastFilter extends BroadcastFilterImpl {

    public RadioNewStationDiscoveredBroadcastFilter() {
        super("newStationDiscovered");
    }

    public abstract boolean filter(RadioStation discoveredStation, GeoPosition geoPosition,
                                   RadioBroadcastInterface.NewStationDiscoveredBroadcastFilterParameters filterParameters);

}
