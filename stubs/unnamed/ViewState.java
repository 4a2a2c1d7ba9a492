// Stand-in for AndroidX customview's PoolingContainerListenerHolder (renamed internal): the release listeners a view carries in its tag, disposed newest first when its pooling container lets it go.
package unnamed;

import java.util.ArrayList;

public final class ViewState {
    public final ArrayList disposables = new ArrayList();
}
