package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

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
    int v0 = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeInt(dest, 2, this.code);
    ParcelWriter.writeString(dest, 3, this.label);
    ParcelWriter.endHeader(dest, v0);
  }
}
