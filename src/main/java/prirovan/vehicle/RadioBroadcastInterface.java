/*
 * Client-side subscription API for the two Radio broadcasts. weakSignal is a multicast chosen by
 * partition values, while newStationDiscovered is a filtered broadcast whose parameters travel in
 * a NewStationDiscoveredBroadcastFilterParameters object. Each subscribe call yields a Future of
 * the subscription id, and the matching unsubscribe method takes that id. The adapter classes
 * supply empty bodies, so a listener overrides only the callbacks it needs.
 */
package prirovan.vehicle;

import io.prirovan.dispatcher.rpc.PrirovanBroadcastSubscriptionInterface;
import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.dispatcher.rpc.annotation.PrirovanRpcBroadcast;
import io.prirovan.exceptions.SubscriptionException;
import io.prirovan.proxy.Future;
import io.prirovan.pubsub.subscription.BroadcastSubscriptionListener;

import prirovan.BroadcastFilterParameters;
import prirovan.OnChangeSubscriptionQos;

public interface RadioBroadcastInterface extends PrirovanBroadcastSubscriptionInterface, Radio {

    /**
     * partitionValues are the partitions this subscription asks for; the provider side names its
     * partitions when it calls fireWeakSignal.
     */
    @PrirovanMulticast(name = "weakSignal")
    public Future<String> subscribeToWeakSignalBroadcast(WeakSignalBroadcastListener weakSignalBroadcastListener,
                                                         OnChangeSubscriptionQos subscriptionQos,
                                                         String... partitionValues);

    /**
     * Same as the previous method, but with a subscription id supplied by the caller.
     */
    @PrirovanMulticast(name = "weakSignal")
    public Future<String> subscribeToWeakSignalBroadcast(String subscriptionid,
                                                         WeakSignalBroadcastListener weakSignalBroadcastListener,
                                                         OnChangeSubscriptionQos subscriptionQos,
                                                         String... partitionValues);

    /**
     * Takes the id that a subscribe Future yielded.
     */
    public void unsubscribeFromWeakSignalBroadcast(String subscriptionId);

    public static interface WeakSignalBroadcastListener extends BroadcastSubscriptionListener {
        public void onReceive(RadioStation weakSignalStation);
    }

    /**
     * Every method body is empty, so an unmodified adapter takes in events and errors without
     * reacting to them.
     */
    public static class WeakSignalBroadcastAdapter implements WeakSignalBroadcastListener {

        @Override
        public void onReceive(RadioStation weakSignalStation) {

        }

        @Override
        public void onError(SubscriptionException error) {
        }

        @Override
        public void onSubscribed(String subscriptionId) {
        }

    }

    /**
     * The name newStationDiscovered links this subscription to
     * RadioSubscriptionPublisherImpl.fireNewStationDiscovered and to
     * RadioNewStationDiscoveredBroadcastFilter, which both use the same string.
     */
    @PrirovanRpcBroadcast(broadcastName = "newStationDiscovered")
    public Future<String> subscribeToNewStationDiscoveredBroadcast(NewStationDiscoveredBroadcastListener newStationDiscoveredBroadcastListener,
                                                                   OnChangeSubscriptionQos subscriptionQos,
                                                                   NewStationDiscoveredBroadcastFilterParameters filterParameters);

    @PrirovanRpcBroadcast(broadcastName = "newStationDiscovered")
    public Future<String> subscribeToNewStationDiscoveredBroadcast(String subscriptionid,
                                                                   NewStationDiscoveredBroadcastListener newStationDiscoveredBroadcastListener,
                                                                   OnChangeSubscriptionQos subscriptionQos,
                                                                   NewStationDiscoveredBroadcastFilterParameters filterParameters);

    public void unsubscribeFromNewStationDiscoveredBroadcast(String subscriptionId);

    public static interface NewStationDiscoveredBroadcastListener extends BroadcastSubscriptionListener {
        public void onReceive(RadioStation discoveredStation, GeoPosition geoPosition);
    }

    /**
     * Supplies no-op defaults for newStationDiscovered events, for errors and for the subscription
     * confirmation.
     */
    public static class NewStationDiscoveredBroadcastAdapter implements NewStationDiscoveredBroadcastListener {

        @Override
        public void onReceive(RadioStation discoveredStation, GeoPosition geoPosition) {

        }

        @Override
        public void onError(SubscriptionException error) {
        }

        @Override
        public void onSubscribed(String subscriptionId) {
        }

    }

    /**
     * Stores its three values as strings under fixed keys in the base class, and the getters read
     * the same keys back. These keys are what a RadioNewStationDiscoveredBroadcastFilter sees
     * through this object.
     */
    public static class NewStationDiscoveredBroadcastFilterParameters extends
                                                                     BroadcastFilterParameters {

        /**
         * Sets no parameter.
         */
        public NewStationDiscoveredBroadcastFilterParameters() {
            super();
        }

        /**
         * All three values are strings, so a radius such as "5" or a flag such as "true" must be
         * passed as text.
         */
        public NewStationDiscoveredBroadcastFilterParameters(String positionOfInterest,
                                                             String radiusOfInterestArea,
                                                             String hasTrafficService) {

            super();
            super.setFilterParameter("positionOfInterest", positionOfInterest);
            super.setFilterParameter("radiusOfInterestArea", radiusOfInterestArea);
            super.setFilterParameter("hasTrafficService", hasTrafficService);
        }

        /**
         * Each setter and getter pair shares one key string. If the key is changed in one of them
         * but not the other, the value no longer round-trips.
         */
        public void setPositionOfInterest(String positionOfInterest) {
            super.setFilterParameter("positionOfInterest", positionOfInterest);
        }

        public String getPositionOfInterest() {
            return super.getFilterParameter("positionOfInterest");
        }

        public void setRadiusOfInterestArea(String radiusOfInterestArea) {
            super.setFilterParameter("radiusOfInterestArea", radiusOfInterestArea);
        }

        public String getRadiusOfInterestArea() {
            return super.getFilterParameter("radiusOfInterestArea");
        }

        public void setHasTrafficService(String hasTrafficService) {
            super.setFilterParameter("hasTrafficService", hasTrafficService);
        }

        public String getHasTrafficService() {
            return super.getFilterParameter("hasTrafficService");
        }
    }

}
