/*
 * Names four NFC tag categories: three tag technologies and a catch-all for unsupported tags.
 */
package unnamed;

public enum NfcTagType {
    NFC_V,
    MIFARE_ULTRALIGHT,
    NFC_A_FIELD_ONLY,
    UNSUPPORTED
}
