/*
 * Parcelable creator whose kind picks what it restores: 0 gives a State2 of a value plus a
 * mutation policy, 1 an empty saved state, 2 a ParcelableSavedState, and any other kind a
 * ParcelableStateHolder. Both createFromParcel forms share the same switch, with the one-argument
 * form passing a null class loader. newArray returns an array of the type matching the same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0 : return readStateFromParcel(parcel, null);
            // Kind 1 expects no nested super state; a non-null one is logged and null is returned
            // instead of EMPTY.
            case 1 : if (parcel.readParcelable(null) != null) {
                Logger2.warn("superState must be null");
                SavedStateBase h = null;
                return h;
            } else {
                return EmptySavedState.EMPTY;
            }
            case 2 : return new ParcelableSavedState(parcel, null);
            default : return new ParcelableStateHolder(parcel, null);
        }
    }

    public static State2 readStateFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a loader, this class's own class loader is used to read the value.
        Object value =
                parcel.readValue(
                        loader != null
                                ? loader : StateCreator.class.getClassLoader());

        // The int after the value encodes the policy, 0 structural, 1 referential, 2 never; any
        // other value is logged and the restore yields null.
        int x = parcel.readInt();
        MutationPolicy rs;

        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    Logger2.warn(Helpers.joinStringIntString("Unsupported MutableState policy ", x, " was restored"));
                    return null;
                } else {
                    rs = MutationPolicy.NEVER;
                }
            } else {
                rs = MutationPolicy.REFERENTIAL;
            }
        } else {
            rs = MutationPolicy.STRUCTURAL;
        }

        return new State2(value, rs);
    }


    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0 : return readStateFromParcel(parcel, loader);
            case 1 : if (parcel.readParcelable(loader) != null) {
                Logger2.warn("superState must be null");
                SavedStateBase h = null;
                return h;
            } else {
                return EmptySavedState.EMPTY;
            }
            case 2 : return new ParcelableSavedState(parcel, loader);
            default : return new ParcelableStateHolder(parcel, loader);
        }
    }


    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0 : return new State2[size];
            case 1 : return new EmptySavedState[size];
            case 2 : return new ParcelableSavedState[size];
            default : return new ParcelableStateHolder[size];
        }
    }
}
