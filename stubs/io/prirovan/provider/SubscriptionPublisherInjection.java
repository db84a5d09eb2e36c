// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

public interface SubscriptionPublisherInjection<T extends SubscriptionPublisher> {
    public void setSubscriptionPublisher(T subscriptionPublisher);
}
