// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.pubsub.subscription;

import io.prirovan.exceptions.SubscriptionException;

public interface BroadcastSubscriptionListener {
    public void onError(SubscriptionException error);

    public void onSubscribed(String subscriptionId);
}
