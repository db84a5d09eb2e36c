/*
 * Maps each of the four country constants to a fixed integer and back. The static block fills
 * ordinalToEnumValues, getEnumValue looks an integer up in that map, and getOrdinal scans the same
 * map for this constant.
 */
package prirovan.vehicle;

import java.util.HashMap;
import java.util.Map;

public enum Country {
    AUSTRALIA,
    CANADA,
    GERMANY,
    ITALY;

    public static final int MAJOR_VERSION = 0;
    public static final int MINOR_VERSION = 0;

    final static Map<Integer, Country> ordinalToEnumValues = new HashMap<Integer, Country>();

    static {
        ordinalToEnumValues.put(0, AUSTRALIA);
        ordinalToEnumValues.put(1, CANADA);
        ordinalToEnumValues.put(2, GERMANY);
        ordinalToEnumValues.put(3, ITALY);
       
    }

    /**
     * Returns null for any key the static block did not put, such as 4 or null.
     */
    public static Country getEnumValue(Integer ordinal) {
        return ordinalToEnumValues.get(ordinal);
    }

    public Integer getOrdinal() {
        Integer ordinal = null;
        for (Map.Entry<Integer, Country> entry : Country.ordinalToEnumValues.entrySet()) {
            if (this == entry.getValue()) {
                ordinal = entry.getKey();
                break;
            }
        }
        return ordinal;
    }
}
