/*
 * Turns each Radio event into one of the base class's generic publish calls, under that event's
 * string name.
 */
package prirovan.vehicle;

import io.prirovan.provider.AbstractSubscriptionPublisher;

public class RadioSubscriptionPublisherImpl extends AbstractSubscriptionPublisher implements RadioSubscriptionPublisher {

    /**
     * This method is final, so a subclass cannot change the attribute name it reports under.
     */
    public final void currentStationChanged(RadioStation currentStation) {
        onAttributeValueChanged("currentStation", currentStation);
    }

    public void fireNewStationDiscovered(RadioStation discoveredStation, GeoPosition geoPosition) {
        // Passes the filters registered for newStationDiscovered, such as
        // RadioNewStationDiscoveredBroadcastFilter subclasses added through addBroadcastFilter.
        fireBroadcast("newStationDiscovered",
                      broadcastFilters.get("newStationDiscovered"),
                      discoveredStation,
                      geoPosition);
    }

    public void fireWeakSignal(RadioStation weakSignalStation, String... partitions) {
        fireMulticast("weakSignal", partitions, weakSignalStation);
    }

}
