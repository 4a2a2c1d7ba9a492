// Stand-in for the library value (renamed internal) that ReadyFlagSetter's block produces: it
// carries a flag that is set once the value is ready.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReadyHolder {
    public final AtomicBoolean ready = new AtomicBoolean();

    public ReadyHolder() {
    }
}
