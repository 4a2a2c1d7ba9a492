// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (renamed internal): builds a ContentInfoCompat.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri2(Uri linkUri);

    void setFlags2(int flags);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
