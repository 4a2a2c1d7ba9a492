// Stand-in for the Wearable Support Library's ComplicationProviderInfo (complication host not rebuilt): name, icon and type of a complication data source, parcelled as a Bundle.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComplicationProviderInfo implements Parcelable {
    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_PROVIDER_NAME = "provider_name";
    private static final String KEY_PROVIDER_ICON = "provider_icon";
    private static final String KEY_PROVIDER_TYPE = "complication_type";
    private static final String KEY_PROVIDER_COMPONENT = "provider_component";

    public static final Parcelable.Creator<ComplicationProviderInfo> CREATOR = new Parcelable.Creator<ComplicationProviderInfo>() {
        @Override
        public ComplicationProviderInfo createFromParcel(Parcel parcel) {
            Bundle bundle = parcel.readBundle(ComplicationProviderInfo.class.getClassLoader());
            return new ComplicationProviderInfo(bundle.getString(KEY_APP_NAME), bundle.getString(KEY_PROVIDER_NAME),
                    (Icon) bundle.getParcelable(KEY_PROVIDER_ICON), bundle.getInt(KEY_PROVIDER_TYPE),
                    (ComponentName) bundle.getParcelable(KEY_PROVIDER_COMPONENT));
        }

        @Override
        public ComplicationProviderInfo[] newArray(int size) {
            return new ComplicationProviderInfo[size];
        }
    };

    public final String appName;
    public final String providerName;
    public final Icon providerIcon;
    public final int complicationType;
    public final ComponentName providerComponentName;

    public ComplicationProviderInfo(String appName, String providerName, Icon providerIcon, int complicationType, ComponentName providerComponentName) {
        this.appName = appName;
        this.providerName = providerName;
        this.providerIcon = providerIcon;
        this.complicationType = complicationType;
        this.providerComponentName = providerComponentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_APP_NAME, appName);
        bundle.putString(KEY_PROVIDER_NAME, providerName);
        bundle.putParcelable(KEY_PROVIDER_ICON, providerIcon);
        bundle.putInt(KEY_PROVIDER_TYPE, complicationType);
        bundle.putParcelable(KEY_PROVIDER_COMPONENT, providerComponentName);
        parcel.writeBundle(bundle);
    }

    @Override
    public String toString() {
        return "ComplicationProviderInfo{appName='" + appName + "', providerName='" + providerName + "', type=" + complicationType + ", component=" + providerComponentName + "}";
    }
}
