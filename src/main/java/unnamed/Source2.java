package unnamed;

/**
 * Where a parsed sensor code came from (Calculator.parseCode): one of the four printed code forms
 * A to D, a code typed in by hand, or a UDI barcode.
 */
public enum Source2 {
    A,
    B,
    C,
    D,
    MANUAL,
    UDI
}
