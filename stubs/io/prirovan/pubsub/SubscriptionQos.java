// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.pubsub;

public abstract class SubscriptionQos {
}
