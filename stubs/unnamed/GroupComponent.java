// Stand-in for Jetpack Compose's GroupComponent (renamed internal): the render tree group a vector painter draws, holding its child nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupComponent {
    public final List<Object> children = new ArrayList<>();
}
