// Stand-in for a library's search result (renamed internal): the path of nodes from the root to a found object, and the composition it was found in.
package unnamed;

import java.util.List;

public final class Result2 {
    public final List<?> path;
    public final RootComposition composition;

    public Result2(List<?> path, RootComposition composition) {
        this.path = path;
        this.composition = composition;
    }
}
