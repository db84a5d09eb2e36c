/*
 * Blocking client view of Radio: each call returns its result directly, and addFavoriteStation
 * signals its modeled error as ApplicationException. The nested container turns a raw
 * out-parameter array, country then location, into two typed fields. getDatatypes and getValues
 * give them back in the same order.
 */
package prirovan.vehicle;

import io.prirovan.ProvidedBy;
import io.prirovan.Sync;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.MultiReturnValuesContainer;

import prirovan.exceptions.ApplicationException;

@Sync
@ProvidedBy(RadioProvider.class)
@UsedBy(RadioProxy.class)
public interface RadioSync extends Radio {
    public static class GetLocationOfCurrentStationReturned implements MultiReturnValuesContainer {

        public final Country country;
        public final GeoPosition location;

        /**
         * Expects at least two elements. Index 0 must be a Country and index 1 a GeoPosition, or
         * the casts throw.
         */
        public GetLocationOfCurrentStationReturned(Object... outParameters) {
            this.country = (Country) outParameters[0];
            this.location = (GeoPosition) outParameters[1];
        }

        public static Class<?>[] getDatatypes() {
            return new Class<?>[]{ Country.class, GeoPosition.class };
        }

        @Override
        public Object[] getValues() {
            return new Object[]{ country, location };
        }
    }

    public RadioStation getCurrentStation();

    public void shuffleStations();

    public Boolean addFavoriteStation(RadioStation newFavoriteStation) throws ApplicationException;

    public GetLocationOfCurrentStationReturned getLocationOfCurrentStation();

}
