package prirovan.vehicle;

import io.prirovan.provider.AbstractSubscriptionPublisher;

import java.util.List;

public class RadioSubscriptionPublisherImpl extends AbstractSubscriptionPublisher implements RadioSubscriptionPublisher {

    public final void currentStationChanged(RadioStation currentStation) {
        RadioStation value = currentStation;
        onAttributeValueChanged("currentStation", value);
    }

    public void fireNewStationDiscovered(RadioStation discoveredStation, GeoPosition geoPosition) {
        fireBroadcast("newStationDiscovered",
                      (List) broadcastFilters.get("newStationDiscovered"),
                      discoveredStation,
                      geoPosition);
    }

    public void fireWeakSignal(RadioStation weakSignalStation, String... partitions) {
        fireMulticast("weakSignal", partitions, weakSignalStation);
    }

}
