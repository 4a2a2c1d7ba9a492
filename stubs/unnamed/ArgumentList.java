// Stand-in for a navigation route's argument list (renamed internal): the arguments a route builder has collected, in order.
package unnamed;

import java.util.List;

public final class ArgumentList {
    public final List items;

    public ArgumentList(List items) {
        this.items = items;
    }
}
