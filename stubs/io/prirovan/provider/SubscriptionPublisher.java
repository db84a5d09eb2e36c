// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

public interface SubscriptionPublisher {
    public void addBroadcastFilter(BroadcastFilterImpl filter);

    public void addBroadcastFilter(BroadcastFilterImpl... filters);
}
