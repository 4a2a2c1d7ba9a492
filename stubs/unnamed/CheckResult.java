// Stand-in for AndroidX Room's RoomOpenDelegate.ValidationResult (renamed internal): whether the schema is valid, and the expected/found message when not.
package unnamed;

public final class CheckResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public CheckResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
