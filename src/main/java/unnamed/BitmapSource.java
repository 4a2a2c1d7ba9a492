package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;

/**
 * What the QR panel's image shows (ClickAction kind 2): show(text) encodes the text in the panel's
 * QR code and draws it in the image. The chart mode and the check box the panel was opened with are
 * kept.
 */
public final class BitmapSource {
    public final int mode;
    public final CheckBox checkBox;
    public final ImageView image;
    public final QrCode qrCode;

    public BitmapSource(int mode, CheckBox checkBox, ImageView image, QrCode qrCode) {
        this.mode = mode;
        this.checkBox = checkBox;
        this.image = image;
        this.qrCode = qrCode;
    }

    public void show(String text) {
        this.qrCode.setContent(text);
        this.image.setImageBitmap(this.qrCode.getBitmap());
    }
}
