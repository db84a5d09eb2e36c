/*
 * A provider that answers every Radio call at once with an already resolved promise.
 * getCurrentStation hands back whatever currentStation holds, which is null until something
 * assigns it. The other three methods log a warning banner and resolve with fixed values.
 */
package prirovan.vehicle;

import io.prirovan.provider.Deferred;
import io.prirovan.provider.DeferredVoid;
import io.prirovan.provider.Promise;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultRadioProvider extends RadioAbstractProvider {
    private static final Logger logger = LoggerFactory.getLogger(DefaultRadioProvider.class);

    protected RadioStation currentStation;

    public DefaultRadioProvider() {
        // Uses the construction time in milliseconds as the provider priority, so an instance
        // created later gets a larger priority value.
        providerQos.setPriority(System.currentTimeMillis());
    }

    @Override
    public Promise<Deferred<RadioStation>> getCurrentStation() {
        Deferred<RadioStation> deferred = new Deferred<RadioStation>();
        // The deferred is resolved before the promise is built, so the caller receives a result
        // that is already settled.
        deferred.resolve(currentStation);
        return new Promise<Deferred<RadioStation>>(deferred);
    }

    @Override
    public Promise<DeferredVoid> shuffleStations() {
        logger.warn("**********************************************");
        logger.warn("* DefaultRadioProvider.shuffleStations called");
        logger.warn("**********************************************");
        DeferredVoid deferred = new DeferredVoid();
        deferred.resolve();
        return new Promise<DeferredVoid>(deferred);
    }

    @Override
    public Promise<AddFavoriteStationDeferred> addFavoriteStation(RadioStation newFavoriteStation) {
        logger.warn("**********************************************");
        logger.warn("* DefaultRadioProvider.addFavoriteStation called");
        logger.warn("**********************************************");
        AddFavoriteStationDeferred deferred = new AddFavoriteStationDeferred();
        // Always reports false and never rejects with DUPLICATE_RADIOSTATION; the given station is
        // not stored.
        deferred.resolve(false);
        return new Promise<AddFavoriteStationDeferred>(deferred);
    }

    @Override
    public Promise<GetLocationOfCurrentStationDeferred> getLocationOfCurrentStation() {
        logger.warn("**********************************************");
        logger.warn("* DefaultRadioProvider.getLocationOfCurrentStation called");
        logger.warn("**********************************************");
        GetLocationOfCurrentStationDeferred deferred = new GetLocationOfCurrentStationDeferred();
        // A fixed answer of AUSTRALIA with a newly constructed GeoPosition, whatever the current
        // station is.
        deferred.resolve(Country.AUSTRALIA, new GeoPosition());
        return new Promise<GetLocationOfCurrentStationDeferred>(deferred);
    }
}
