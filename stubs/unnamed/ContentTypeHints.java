// Stand-in for Jetpack Compose's ContentType.Companion values (renamed internal): sensitiveType is the password content type (View.AUTOFILL_HINT_PASSWORD).
package unnamed;

import android.view.View;
import java.util.Collections;

public final class ContentTypeHints {
    public static final ContentTypeHint sensitiveType = new ContentTypeHint(Collections.singleton(View.AUTOFILL_HINT_PASSWORD));

    private ContentTypeHints() {
    }
}
