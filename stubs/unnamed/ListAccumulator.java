// Stand-in for Kotlin's ListBuilder behind buildList (renamed internal): a list filled by add, then handed out.
package unnamed;

import java.util.ArrayList;

public final class ListAccumulator extends ArrayList<Object> {
}
