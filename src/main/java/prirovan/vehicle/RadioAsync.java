/*
 * Callback-style client view of Radio: each method takes a callback and returns a Future for the
 * same result. getLocationOfCurrentStation has two out values, so its nested Future and callback
 * classes unpack a raw Object array of out parameters into typed results, with the country first
 * and the location second.
 */
package prirovan.vehicle;

import io.prirovan.Async;
import io.prirovan.ProvidedBy;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.PrirovanRpcCallback;
import io.prirovan.proxy.Callback;
import io.prirovan.proxy.CallbackWithModeledError;
import io.prirovan.proxy.Future;
import io.prirovan.proxy.ICallback;

@Async()
@ProvidedBy(RadioProvider.class)
@UsedBy(RadioProxy.class)
public interface RadioAsync extends Radio {
    public static class GetLocationOfCurrentStationFuture extends
                                                          Future<RadioSync.GetLocationOfCurrentStationReturned> {

        public void resolve(Object... outParameters) {
            // An empty array resolves with null. Any other array goes to
            // RadioSync.GetLocationOfCurrentStationReturned, which reads indexes 0 and 1.
            if (outParameters.length == 0) {
                onSuccess(null);
            } else {
                onSuccess(new RadioSync.GetLocationOfCurrentStationReturned(outParameters));
            }
        }

        public static Class<?>[] getDatatypes() {
            return RadioSync.GetLocationOfCurrentStationReturned.getDatatypes();
        }

    }

    public abstract static class GetLocationOfCurrentStationCallback implements ICallback {
        public abstract void onSuccess(Country _country, GeoPosition _location);

        public void resolve(Object... outParameters) {
            // Fewer than two values, for example an empty array, gives onSuccess(null, null).
            // Otherwise the first two elements are cast, so an element of the wrong type throws
            // ClassCastException.
            if (outParameters.length < 2) {
                onSuccess(null, null);
            } else {
                onSuccess((Country) outParameters[0], (GeoPosition) outParameters[1]);
            }
        }
    }

    public Future<RadioStation> getCurrentStation(@PrirovanRpcCallback(deserializationType = RadioStation.class) Callback<RadioStation> callback);

    public Future<Void> shuffleStations(@PrirovanRpcCallback(deserializationType = Void.class) Callback<Void> callback);

    /**
     * Modeled failures reach the callback typed as Radio.AddFavoriteStationErrorEnum.
     */
    public Future<Boolean> addFavoriteStation(@PrirovanRpcCallback(deserializationType = Boolean.class) CallbackWithModeledError<Boolean, Radio.AddFavoriteStationErrorEnum> callback,
                                              RadioStation newFavoriteStation);

    public GetLocationOfCurrentStationFuture getLocationOfCurrentStation(@PrirovanRpcCallback GetLocationOfCurrentStationCallback callback);

}
