package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an int code and a string label, written as safe-parcel fields 2 and 3 inside
 * one object header.
 */
public final class ModelLabel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ModelLabel> CREATOR =
          new ParcelCreator5(4);
  public final int code;
  public final String label;

  public ModelLabel(int code, String label) {
    this.code = code;
    this.label = label;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The position from beginObjectHeader is what finishObjectHeader needs to close this object.
    int v0 = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 2, this.code);
    SafeParcelWriter.writeString(dest, 3, this.label);
    SafeParcelWriter.finishObjectHeader(dest, v0);
  }
}
