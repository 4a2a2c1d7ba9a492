// Stand-in for AndroidX protolayout's AnimationSpec proto message (renamed internal): only its default instance is read, so it carries no fields.
package unnamed;

public final class AnimationSpec {
    private static final AnimationSpec DEFAULT_INSTANCE = new AnimationSpec();

    public static AnimationSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
