package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an int code and a boolean flag, written as safe-parcel fields 1 and 2 inside
 * one object header.
 */
public final class ModeFlagPair extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ModeFlagPair> CREATOR =
          new ParcelCreator3(3);
  public final int code;
  public final boolean enabled;

  public ModeFlagPair(int code, boolean enabled) {
    this.code = code;
    this.enabled = enabled;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The returned header position must be handed back to finishObjectHeader after both fields are
    // written.
    int var3 = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, this.code);
    SafeParcelWriter.writeBoolean(dest, 2, this.enabled);
    SafeParcelWriter.finishObjectHeader(dest, var3);
  }
}
