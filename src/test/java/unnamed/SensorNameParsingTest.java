/*
 * Checks SerialCodeParser on advertised device names: parseSerial turns brand-prefixed, underscore
 * and space-grouped names into an X- serial and gives null for a name with no code, while
 * normalizeSerial strips brand and prefix, trims and uppercases a plain code, and leaves a dashed
 * one as given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The serial that the BLE scan reads from an AiDex-family device name. */
public class SensorNameParsingTest {
    @Test
    public void brandAndDashFormsGiveTheSerialWithTheXPrefix() {
        assertEquals("X-ABCD12345", SerialCodeParser.parseSerial("AIDEX X-ABCD12345"));
        assertEquals("X-ABCDEF1234", SerialCodeParser.parseSerial("LINX_ABCDEF1234"));
        assertEquals("X-AB123456789", SerialCodeParser.parseSerial("AB 123 456 789"));
        assertNull(SerialCodeParser.parseSerial("Pixel Watch"));
    }

    @Test
    public void normalizingDropsThePrefixOrUppercasesOnlyPlainCodes() {
        assertEquals("ABCD12345", SerialCodeParser.normalizeSerial("AIDEX X-ABCD12345"));
        assertEquals("ABCD1234", SerialCodeParser.normalizeSerial(" abcd1234 "));
        assertEquals("ab-cd-ef-12", SerialCodeParser.normalizeSerial("ab-cd-ef-12"));
    }
}
