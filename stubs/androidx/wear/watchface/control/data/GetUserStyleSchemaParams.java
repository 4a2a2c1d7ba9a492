// Stand-in for AndroidX Wear's GetUserStyleSchemaParams (watch-face host not rebuilt): the request for a watch face's user style schema, carried as a VersionedParcelable.
package androidx.wear.watchface.control.data;

import unnamed.VersionedParcelable;

public final class GetUserStyleSchemaParams implements VersionedParcelable {
}
