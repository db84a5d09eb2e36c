/*
 * A single client-facing type that combines the callback, blocking, attribute subscription and
 * broadcast views of Radio.
 */
package prirovan.vehicle;

import io.prirovan.PrirovanVersion;

@PrirovanVersion(major = 0, minor = 0)
public interface RadioProxy extends RadioAsync, RadioSync, RadioSubscriptionInterface, RadioBroadcastInterface {

    String INTERFACE_NAME = "vehicle/Radio";

}
