// Stand-in for Jetpack Compose's ParcelableSnapshotMutableState (renamed internal): a mutable state that can be saved in a Parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class State2 extends MutableStateImpl implements Parcelable {

    public final MutationPolicy mutationPolicy;

    public State2(Object value, MutationPolicy policy) {
        super(value, policy == MutationPolicy.NEVER ? null : policy);
        this.mutationPolicy = policy;
    }

    @Override
    public MutationPolicy policy() {
        return mutationPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the value, then the policy code (0 structural, 1 referential, 2 never), as StateCreator reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
        dest.writeInt(mutationPolicy != null ? mutationPolicy.code() : 0);
    }
}
