// Stand-in for the queue a renamed library class keeps (renamed internal; FontRequestKey kind 15 makes it, and no caller reads it): items in first-in first-out order.
package unnamed;

import java.util.ArrayDeque;

public final class ItemQueue extends ArrayDeque<Object> {
}
