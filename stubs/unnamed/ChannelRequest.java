// Stand-in for a suspend state machine of kotlinx.coroutines' flow collection (renamed internal): the continuation a channel receive resumes.
package unnamed;

public abstract class ChannelRequest extends BaseTask {
    public ChannelRequest(Continuation completion) {
        super(completion);
    }
}
