/*
 * Base provider that passes change notifications and broadcast filters to a
 * RadioSubscriptionPublisher once one is injected. Filters added before setSubscriptionPublisher
 * are held in a set and handed over when it is called. Events fired before then are dropped,
 * because the change and fire methods do nothing while the publisher is null.
 */
package prirovan.vehicle;

import io.prirovan.provider.AbstractPrirovanProvider;
import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import java.util.HashSet;
import java.util.Set;

public abstract class RadioAbstractProvider extends AbstractPrirovanProvider implements RadioProvider {

    /**
     * Because this is a HashSet, adding the same filter twice queues it once, and the filters are
     * handed over in no set order.
     */
    private Set<BroadcastFilterImpl> queuedBroadcastFilters = new HashSet<BroadcastFilterImpl>();
    protected RadioSubscriptionPublisher radioSubscriptionPublisher;

    @Override
    public void setSubscriptionPublisher(RadioSubscriptionPublisher radioSubscriptionPublisher) {
        this.radioSubscriptionPublisher = radioSubscriptionPublisher;
        for (BroadcastFilterImpl filter : queuedBroadcastFilters) {
            this.radioSubscriptionPublisher.addBroadcastFilter(filter);
            //queue be cleared afterwards
        }
        // Emptying the set stops a later setSubscriptionPublisher call from adding the same
        // filters again.
        queuedBroadcastFilters.clear();
    }

    public void addBroadcastFilter(BroadcastFilterImpl filter) {
        if (radioSubscriptionPublisher != null) {
            radioSubscriptionPublisher.addBroadcastFilter(filter);
        } else {
            queuedBroadcastFilters.add(filter);
        }
    }

    /**
     * When a publisher is present, the whole array goes to it in one call. Otherwise each element
     * is queued on its own.
     */
    public void addBroadcastFilter(BroadcastFilterImpl...filters) {
        if (radioSubscriptionPublisher != null) {
            radioSubscriptionPublisher.addBroadcastFilter(filters);
        } else {
            for (BroadcastFilterImpl filter : filters) {
                queuedBroadcastFilters.add(filter);
            }
        }
    }

    public void currentStationChanged(RadioStation currentStation) {
        if (radioSubscriptionPublisher != null) {
           radioSubscriptionPublisher.currentStationChanged(currentStation);
        }
    }

    public void fireNewStationDiscovered(RadioStation discoveredStation, GeoPosition geoPosition) {
        if (radioSubscriptionPublisher != null) {
           radioSubscriptionPublisher.fireNewStationDiscovered(discoveredStation, geoPosition);
        }
    }

    public void fireWeakSignal(RadioStation weakSignalStation, String... partitions) {
        if (radioSubscriptionPublisher != null) {
            radioSubscriptionPublisher.fireWeakSignal(weakSignalStation, partitions);
        }
    }

}
