// Stand-in for Jetpack Compose's resolveTypeface lambda of AndroidParagraphIntrinsics (renamed internal): holds the paragraph intrinsics whose font resolver it asks.
package unnamed;

public final class IntrinsicsRef {
    public final TextIntrinsics intrinsics;

    public IntrinsicsRef(TextIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
    }
}
