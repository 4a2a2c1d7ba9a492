package unnamed;

/** The CodedValue entries stored as "key|code" in the settings (ValueMapper case 17). */
public final class CodedValues {
    private CodedValues() {
    }

    public static CodedValue fromCode(int code) {
        throw new UnsupportedOperationException("not available: the table of coded values (code " + code + ")");
    }
}
