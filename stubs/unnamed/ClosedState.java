// Stand-in for kotlinx.coroutines' ChannelResult.Failed (renamed internal): the state of a channel
// operation that did not deliver a value; ClosedCause is the closed case.
package unnamed;

public class ClosedState {
    public ClosedState() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
