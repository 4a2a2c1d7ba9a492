// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture delegate (renamed internal): the future a completer sets, showing its tag.
package unnamed;

public final class CompleterFuture extends FutureBase {
    public Object tag;

    @Override
    public String toString() {
        return super.toString() + "[tag=[" + tag + "]]";
    }
}
