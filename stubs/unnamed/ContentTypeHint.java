// Stand-in for Jetpack Compose's ContentType (renamed internal): the autofill hints of a node's content (android.view.View AUTOFILL_HINT_ strings); companion stands for its Companion.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ContentTypeHint {
    public static final ContentTypeHint companion = new ContentTypeHint(Collections.emptySet());

    public final Set<String> contentHints;

    public ContentTypeHint(Set<String> contentHints) {
        this.contentHints = contentHints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentTypeHint && contentHints.equals(((ContentTypeHint) other).contentHints);
    }

    @Override
    public int hashCode() {
        return contentHints.hashCode();
    }
}
