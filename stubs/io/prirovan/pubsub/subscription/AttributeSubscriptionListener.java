// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.pubsub.subscription;

public interface AttributeSubscriptionListener<T> {
    public void onReceive(T value);
}
