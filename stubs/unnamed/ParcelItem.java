// Stand-in for AndroidX's VersionedParcelable (renamed internal): an object that is parcelled through a versioned wrapper.
package unnamed;

public interface ParcelItem {
}
