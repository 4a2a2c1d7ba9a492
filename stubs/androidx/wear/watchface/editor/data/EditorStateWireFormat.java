// Stand-in for AndroidX Wear's EditorStateWireFormat (watch-face editor host not rebuilt): the state an editor session reports, carried as a VersionedParcelable.
package androidx.wear.watchface.editor.data;

import unnamed.VersionedParcelable;

public final class EditorStateWireFormat implements VersionedParcelable {
}
