/*
 * Provider-side hooks for announcing a new currentStation value and for firing the weakSignal and
 * newStationDiscovered broadcasts. RadioSubscriptionPublisherImpl implements them, and
 * RadioAbstractProvider reaches them once a publisher is injected.
 */
package prirovan.vehicle;

import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.provider.SubscriptionPublisher;

public interface RadioSubscriptionPublisher extends SubscriptionPublisher {

    public void currentStationChanged(RadioStation currentStation);

    @PrirovanMulticast(name = "weakSignal")
    public void fireWeakSignal(RadioStation weakSignalStation, String... partitions);

    public void fireNewStationDiscovered(RadioStation discoveredStation, GeoPosition geoPosition);

}
