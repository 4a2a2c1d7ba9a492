/*
 * Unit tests of SmsContact's companion. Encoding a contact and decoding it back from JSON text
 * shows that decoding trims and shortens the label, strips separators from the number and bounds
 * the stage. Missing or invalid keys take defaults. normalizeNumber and isPlausibleNumber clean
 * and judge raw numbers.
 */
package tk.gardetor.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** SMS alert recipients as they are stored (JSON) and read back: number, label and stage rules. */
public class SmsContactTest {
    @Test
    public void storedContactReadsBackCleanedUp() throws Exception {
        // Stage 5 reads back as 2 and the label is cut to "Mum and Dad, both phones", so decoding
        // caps both; spaces, brackets and hyphens leave the number.
        SmsContact stored = new SmsContact(" +44 (20) 7946-0958 ", "  Mum and Dad, both phones at home  ", 5, true, false, "id-1");
        // The encoded object goes through toString and a new JSONObject, so it is the stored text
        // that is decoded, not the same object.
        SmsContact read = SmsContact.Companion.decode(new JSONObject(SmsContact.Companion.encode(stored).toString()));
        assertEquals("+442079460958", read.getNumber());
        assertEquals("Mum and Dad, both phones", read.getLabel());
        assertEquals(2, read.getStage());
        assertTrue(read.getRelay());
        assertFalse(read.getEnabled());
        assertEquals("id-1", read.getId());
    }

    @Test
    public void missingKeysGetDefaultsAndBlankLabelShowsTheNumber() throws Exception {
        // Stage -1 becomes 0, the blank id is replaced by a non-blank one, the missing enabled key
        // defaults to true, and with no label displayName falls back to the number.
        SmsContact read = SmsContact.Companion.decode(new JSONObject("{\"number\":\"0151-234\",\"stage\":-1,\"id\":\" \"}"));
        assertEquals("0151234", read.getNumber());
        assertEquals(0, read.getStage());
        assertTrue(read.getEnabled());
        assertFalse(read.getId().isBlank());
        assertEquals("0151234", read.displayName());
    }

    @Test
    public void plausibleNumbersHaveFiveToFifteenDigits() {
        // Digits are counted after cleaning: "+1 (555) 123-4567" has 11 digits, inside 5 to 15,
        // while 4 and 16 digits fall outside.
        assertTrue(SmsContact.Companion.isPlausibleNumber("+1 (555) 123-4567"));
        assertTrue(SmsContact.Companion.isPlausibleNumber("12345"));
        assertFalse(SmsContact.Companion.isPlausibleNumber("1234"));
        assertFalse(SmsContact.Companion.isPlausibleNumber("1234567890123456"));
        // A plus with no digits yields an empty string, and a plus after digits is dropped.
        assertEquals("", SmsContact.Companion.normalizeNumber(" + "));
        assertEquals("4420", SmsContact.Companion.normalizeNumber("44+20"));
    }
}
