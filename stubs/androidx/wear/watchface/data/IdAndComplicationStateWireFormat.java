// Stand-in for AndroidX Wear's IdAndComplicationStateWireFormat (watch-face host not rebuilt): a complication slot's id and state in wire form, carried as a VersionedParcelable.
package androidx.wear.watchface.data;

import unnamed.VersionedParcelable;

public final class IdAndComplicationStateWireFormat implements VersionedParcelable {
}
