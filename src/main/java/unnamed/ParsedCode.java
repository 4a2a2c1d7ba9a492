package unnamed;

/**
 * A sensor code as Calculator.parseCode reads it: the normalized text, which form it came in
 * (Source2), the slope and intercept the glucose calculators use, the sensor number, the date
 * parts, the text fields the form carries, and the values worked out from its characters
 * (codeChecksum goes to Calculator.linearResult).
 * The printed forms A to D, the hand-typed form and the UDI form are not stated in the project,
 * so their patterns match nothing; only the 21-character form, which parseCode spells out, is read.
 */
public final class ParsedCode {
    /** Matches no input: the project does not state these forms. */
    public static final PatternHolder PATTERN_ONE = new PatternHolder("(?!)");
    public static final PatternHolder PATTERN_TWO = new PatternHolder("(?!)");
    public static final PatternHolder PATTERN_THREE = new PatternHolder("(?!)");
    public static final PatternHolder PATTERN_FOUR = new PatternHolder("(?!)");
    public static final PatternHolder MANUAL_PATTERN = new PatternHolder("(?!)");
    public static final PatternHolder UDI_PATTERN = new PatternHolder("(?!)");

    public final String code;
    public final Source2 source;
    public final float slope;
    public final float intercept;
    public final int sensorNumber;
    public final int month;
    public final int year;
    public final String lot;
    public final String lotDate;
    public final String slopeText;
    public final String interceptText;
    public final String model;
    public final String serial;
    public final String suffix;
    public final int letterValue;
    public final int codeChecksum;
    public final int variant;

    public ParsedCode(String code, Source2 source, float slope, float intercept, int sensorNumber, int month, int year,
                      String lot, String lotDate, String slopeText, String interceptText, String model, String serial,
                      String suffix, int letterValue, int codeChecksum, int variant) {
        this.code = code;
        this.source = source;
        this.slope = slope;
        this.intercept = intercept;
        this.sensorNumber = sensorNumber;
        this.month = month;
        this.year = year;
        this.lot = lot;
        this.lotDate = lotDate;
        this.slopeText = slopeText;
        this.interceptText = interceptText;
        this.model = model;
        this.serial = serial;
        this.suffix = suffix;
        this.letterValue = letterValue;
        this.codeChecksum = codeChecksum;
        this.variant = variant;
    }
}
