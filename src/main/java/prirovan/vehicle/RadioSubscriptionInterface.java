/*
 * Client API for watching the currentStation attribute. A subscribe call returns a Future of the
 * subscription id, and unsubscribeFromCurrentStation takes that id to stop updates.
 * RadioSubscriptionPublisherImpl.currentStationChanged reports changes under the same attribute
 * name.
 */
package prirovan.vehicle;

import io.prirovan.dispatcher.rpc.PrirovanSubscriptionInterface;
import io.prirovan.dispatcher.rpc.annotation.PrirovanRpcSubscription;
import io.prirovan.proxy.Future;
import io.prirovan.pubsub.SubscriptionQos;
import io.prirovan.pubsub.subscription.AttributeSubscriptionListener;

public interface RadioSubscriptionInterface extends PrirovanSubscriptionInterface, Radio {

    @PrirovanRpcSubscription(attributeName = "currentStation", attributeType = RadioStation.class)
    public Future<String> subscribeToCurrentStation(AttributeSubscriptionListener<RadioStation> listener,
                                                    SubscriptionQos qos);

    /**
     * Takes a subscription id supplied by the caller as its first argument.
     */
    @PrirovanRpcSubscription(attributeName = "currentStation", attributeType = RadioStation.class)
    public Future<String> subscribeToCurrentStation(String subscriptionId,
                                                    AttributeSubscriptionListener<RadioStation> listener,
                                                    SubscriptionQos qos);

    public void unsubscribeFromCurrentStation(String subscriptionId);

}
