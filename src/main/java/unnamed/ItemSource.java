/*
 * Supplies item lists by Integer key and reports whether it is ready.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List getItems(Integer key);

    boolean isReady();
}
