// Stand-in for AndroidX Wear's ComplicationDataSourceInfo (renamed internal): app name, name, icon, type and component of a complication data source.
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Icon;

public final class DataSourceInfo {
    public final String appName;
    public final String name;
    public final Icon icon;
    /** The wire type of the data the source provides. */
    public final int type;
    public final ComponentName componentName;

    public DataSourceInfo(String appName, String name, Icon icon, int type, ComponentName componentName) {
        this.appName = appName;
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.componentName = componentName;
    }
}
