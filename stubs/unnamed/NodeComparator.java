// Stand-in for Kotlin's compareBy(vararg selectors) comparator (renamed internal): orders values by each selector's result in turn, handed on to kotlin-stdlib's compareValues.
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    public final ComposeLambda2[] selectors;

    public NodeComparator(ComposeLambda2[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (ComposeLambda2 selector : selectors) {
            int diff = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
