/*
 * Pairs a list of keys with a list of values as one iterable list value, compared and hashed by
 * both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParallelLists extends ListBase implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final List keys;
    public final ArrayList values;

    public ParallelLists(List list, ArrayList arrayList) {
        this.keys = list;
        this.values = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ParallelLists)) {
            return false;
        }
        ParallelLists parallelLists = (ParallelLists) obj;
        // keys are compared with a null-tolerant helper, while values are compared with their own
        // equals.
        return ObjectsUtil.areEqual(this.keys, parallelLists.keys) && this.values.equals(parallelLists.values);
    }

    @Override
    public int hashCode() {
        // The chain of hashFloatMix calls mixes only constant floats, giving the same base for
        // every instance, so the result varies only with the hashes of keys and values, in step
        // with equals.
        return this.values.hashCode() + ((this.keys.hashCode() + StringHelpers.hashFloatMix(0.0f, StringHelpers.hashFloatMix(0.0f, StringHelpers.hashFloatMix(1.0f, StringHelpers.hashFloatMix(1.0f, StringHelpers.hashFloatMix(0.0f, StringHelpers.hashFloatMix(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Each call gives a new iterator over this instance.
        return new ParallelListsIterator(this);
    }
}
