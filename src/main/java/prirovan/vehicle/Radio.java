/*
 * Declares the interface name and the one error value that addFavoriteStation can report. The
 * error enum uses the same integer mapping as Country: getEnumValue looks the number up in the
 * static map, and getOrdinal searches that map for this constant.
 */
package prirovan.vehicle;

import java.util.HashMap;
import java.util.Map;

public interface Radio {

    String INTERFACE_NAME = "vehicle/Radio";

    enum AddFavoriteStationErrorEnum {
        DUPLICATE_RADIOSTATION;

        public static final int MAJOR_VERSION = 0;
        public static final int MINOR_VERSION = 0;

        final static Map<Integer, AddFavoriteStationErrorEnum> ordinalToEnumValues = new HashMap<Integer, AddFavoriteStationErrorEnum>();

        static {
            ordinalToEnumValues.put(0, DUPLICATE_RADIOSTATION);
        }

        public static AddFavoriteStationErrorEnum getEnumValue(Integer ordinal) {
            return ordinalToEnumValues.get(ordinal);
        }

        /**
         * This is a linear scan of a one-entry map, so DUPLICATE_RADIOSTATION yields 0.
         */
        public Integer getOrdinal() {
            Integer ordinal = null;
            for (Map.Entry<Integer, AddFavoriteStationErrorEnum> entry : AddFavoriteStationErrorEnum.ordinalToEnumValues
                                                                                               .entrySet()) {
                if (this == entry.getValue()) {
                    ordinal = entry.getKey();
                    break;
                }
            }
            return ordinal;
        }
    }

}
