package unnamed;

/** A value with the code it is stored under ("key|code" in the settings). */
public final class CodedValue {
    public final String code;
    public final String label;

    public CodedValue(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
