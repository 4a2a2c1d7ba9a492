// Stand-in for AndroidX's androidx.versionedparcelable.VersionedParcelable: the marker of objects
// that a ParcelImpl carries across a Parcel.
package unnamed;

public interface VersionedParcelable {
}
