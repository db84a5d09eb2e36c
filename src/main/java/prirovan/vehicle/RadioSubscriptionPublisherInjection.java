/*
 * Package-private binding of the generic injection interface to RadioSubscriptionPublisher;
 * RadioProvider extends it.
 */
package prirovan.vehicle;

import io.prirovan.provider.SubscriptionPublisherInjection;

interface RadioSubscriptionPublisherInjection extends SubscriptionPublisherInjection<RadioSubscriptionPublisher> {
}
