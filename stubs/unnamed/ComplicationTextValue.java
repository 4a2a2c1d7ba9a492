// Stand-in for AndroidX Wear complications' ComplicationText (renamed internal): the text a complication shows, plain, dynamic, or the placeholder.
package unnamed;

public interface ComplicationTextValue {
    /** Shown while the complication's data is not there yet. */
    ComplicationTextValue PLACEHOLDER = new ComplicationTextValue() {
        @Override
        public String toString() {
            return "ComplicationText.PLACEHOLDER";
        }
    };
}
