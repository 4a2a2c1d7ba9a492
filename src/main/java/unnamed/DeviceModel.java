/*
 * Lists known device models, each carrying a display label whose text can differ from the constant
 * name, plus an UNKNOWN fallback.
 */
package unnamed;

public enum DeviceModel {
    CT2("CT2"),
    CT2_5("CT2.5"),
    CT3("CT3"),
    CT3_PLUS("CT3-Plus"),
    CT3_YUWELL("CT3-Yuwell"),
    CT3_ULTRASONIC("CT3-Ultrasonic"),
    CT4("CT4"),
    CT5("CT5"),
    UNKNOWN("Unknown");

    DeviceModel(String label) {
        this.label = label;
    }

    public final String label;
}
