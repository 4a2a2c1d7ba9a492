// Stand-in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker,
// renamed internal): marks Java classes that Kotlin sees as read-only collections/iterators.
package unnamed;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
