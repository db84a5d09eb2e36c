/*
 * Checks that Country and AddFavoriteStationErrorEnum map each constant to its Java ordinal and
 * back through getEnumValue, and that an unused ordinal gives null instead of throwing.
 */
package prirovan.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumOrdinalTest {

    @Test
    public void valuesMapToTheirOrdinalsAndBack() {
        for (Country country : Country.values()) {
            assertEquals(Integer.valueOf(country.ordinal()), country.getOrdinal());
            assertEquals(country, Country.getEnumValue(country.ordinal()));
        }
        for (Radio.AddFavoriteStationErrorEnum error : Radio.AddFavoriteStationErrorEnum.values()) {
            assertEquals(Integer.valueOf(error.ordinal()), error.getOrdinal());
            assertEquals(error, Radio.AddFavoriteStationErrorEnum.getEnumValue(error.ordinal()));
        }
    }

    @Test
    public void unknownOrdinalGivesNull() {
        // Since lookup goes by ordinal, null at 4 means Country has at most four constants, and
        // null at 1 means the error enum has only DUPLICATE_RADIOSTATION at 0.
        assertNull(Country.getEnumValue(4));
        assertNull(Radio.AddFavoriteStationErrorEnum.getEnumValue(1));
    }
}
