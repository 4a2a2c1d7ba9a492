// Stand-in for AndroidX Wear's ChosenComplicationDataSource (renamed internal): the data source picked in the chooser, and the result extras.
package unnamed;

import android.os.Bundle;

public final class ChooserOutcome {
    /** Null when the user chose "empty". */
    public final DataSourceInfo dataSourceInfo;
    public final Bundle extras;

    public ChooserOutcome(DataSourceInfo dataSourceInfo, Bundle extras) {
        this.dataSourceInfo = dataSourceInfo;
        this.extras = extras;
    }
}
