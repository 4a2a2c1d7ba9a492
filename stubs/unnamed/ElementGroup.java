// Stand-in for a group of elements (renamed internal): the elements it holds, in order.
package unnamed;

import java.util.List;

public final class ElementGroup {
    public final List<ElementBase> elements;

    public ElementGroup(List<ElementBase> elements) {
        this.elements = elements;
    }
}
