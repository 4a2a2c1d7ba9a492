// Stand-in for AndroidX WorkManager's DependencyDao (renamed internal): the work items that wait on another.
package unnamed;

import java.util.List;

public interface WorkDependencyDao {
    /** Ids of the work items that depend on the one with id. */
    List<String> dependentIds(String id);
}
