/*
 * Provider-side contract for the Radio interface, registered under Radio.INTERFACE_NAME at version
 * 0.0. Each method returns a Promise around a deferred that the implementation settles. Two
 * deferred subclasses type the results that need it: one takes a success flag or a modeled error,
 * the other the country and location pair.
 */
package prirovan.vehicle;

import io.prirovan.PrirovanVersion;
import io.prirovan.provider.AbstractDeferred;
import io.prirovan.provider.Deferred;
import io.prirovan.provider.DeferredVoid;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;

import prirovan.exceptions.ApplicationException;

@PrirovanInterface(provides = RadioProvider.class, name = Radio.INTERFACE_NAME)
@PrirovanVersion(major = 0, minor = 0)
public interface RadioProvider extends RadioSubscriptionPublisherInjection {

    public static class AddFavoriteStationDeferred extends AbstractDeferred {

        public synchronized boolean resolve(Boolean success) {
            return super.resolve(success);
        }

        public synchronized boolean reject(Radio.AddFavoriteStationErrorEnum error) {
            // Wraps the enum in an ApplicationException, which is the type
            // RadioSync.addFavoriteStation declares it throws.
            return super.reject(new ApplicationException(error));
        }
    }

    public static class GetLocationOfCurrentStationDeferred extends AbstractDeferred {

        public synchronized boolean resolve(Country _country, GeoPosition _location) {
            return super.resolve(_country, _location);
        }
    }

    public Promise<Deferred<RadioStation>> getCurrentStation();

    public Promise<DeferredVoid> shuffleStations();

    public Promise<AddFavoriteStationDeferred> addFavoriteStation(RadioStation newFavoriteStation);

    public Promise<GetLocationOfCurrentStationDeferred> getLocationOfCurrentStation();

}
