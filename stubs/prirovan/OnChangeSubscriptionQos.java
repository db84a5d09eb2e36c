// Stand-in for the prirovan framework, which no registry serves.
package prirovan;

import io.prirovan.pubsub.SubscriptionQos;

public class OnChangeSubscriptionQos extends SubscriptionQos {
}
