// Stand-in for AndroidX core's RemoteInput (renamed internal): a reply field of a notification action, given by its result key.
package unnamed;

public final class ReplyInput {
    public final String resultKey;

    public ReplyInput(String resultKey) {
        this.resultKey = resultKey;
    }
}
