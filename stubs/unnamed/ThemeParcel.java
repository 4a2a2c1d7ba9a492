// Stand-in for Play services Wearable's app-theme response (renamed internal; Wearable Data Layer not rebuilt): a status (field 2) and the theme (field 3).
package unnamed;

import android.os.Parcel;

import com.google.android.gms.wearable.AppTheme;

public final class ThemeParcel extends AbstractSafeParcelable {
    public final int status;
    public final AppTheme theme;

    public ThemeParcel(int status, AppTheme theme) {
        this.status = status;
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 2, status);
        SafeParcelWriter.writeParcelable(parcel, 3, theme, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
