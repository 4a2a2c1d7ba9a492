// Stand-in for kotlinx.coroutines' ClosedReceiveChannelException (renamed internal): receiving from a channel that was closed normally.
package unnamed;

import java.util.NoSuchElementException;

public final class ClosedException extends NoSuchElementException {
    public ClosedException(String message) {
        super(message);
    }
}
