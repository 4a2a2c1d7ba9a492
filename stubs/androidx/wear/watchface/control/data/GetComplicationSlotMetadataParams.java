// Stand-in for AndroidX Wear's GetComplicationSlotMetadataParams (watch-face host not rebuilt): the request for a watch face's complication slot metadata, carried as a VersionedParcelable.
package androidx.wear.watchface.control.data;

import unnamed.VersionedParcelable;

public final class GetComplicationSlotMetadataParams implements VersionedParcelable {
}
