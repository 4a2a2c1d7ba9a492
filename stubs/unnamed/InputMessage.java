// Stand-in for AndroidX protolayout's DynamicFloat (animated input) proto message (renamed internal): only its default instance is read, so it carries no fields.
package unnamed;

public final class InputMessage {
    private static final InputMessage DEFAULT_INSTANCE = new InputMessage();

    public static InputMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
