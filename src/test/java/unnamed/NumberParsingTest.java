package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The number rules that typed-in settings (carb ratio, ISF, absorption, sensitivity) are read with. */
public class NumberParsingTest {
    @Test
    public void acceptsDecimalLiteralsWithBlanksSignsExponentsAndSuffixes() {
        assertEquals(10f, NumberParsing.toFloatOrNull(" 10 "), 0f);
        assertEquals(-2.5f, NumberParsing.toFloatOrNull("-2.5"), 0f);
        assertEquals(0.5f, NumberParsing.toFloatOrNull(".5"), 0f);
        assertEquals(1500.0, NumberParsing.toDoubleOrNull("1.5e3"), 0.0);
        assertEquals(3f, NumberParsing.toFloatOrNull("3f"), 0f);
        // The hex float 0x10p0 is 16 × 2^0 = 16.
        assertEquals(16.0, NumberParsing.toDoubleOrNull("0x10p0"), 0.0);
        assertEquals(Double.POSITIVE_INFINITY, NumberParsing.toDoubleOrNull("Infinity"), 0.0);
    }

    @Test
    public void rejectsWhatIsNoNumber() {
        assertNull(NumberParsing.toFloatOrNull(""));
        assertNull(NumberParsing.toFloatOrNull("   "));
        assertNull(NumberParsing.toFloatOrNull("-"));
        assertNull(NumberParsing.toFloatOrNull("1.2.3"));
        // A trailing unit is rejected rather than the leading number being parsed.
        assertNull(NumberParsing.toFloatOrNull("12 mg"));
        // An exponent or a hex prefix with no digits after it is rejected.
        assertNull(NumberParsing.toDoubleOrNull("1e"));
        assertNull(NumberParsing.toDoubleOrNull("0x"));
    }
}
