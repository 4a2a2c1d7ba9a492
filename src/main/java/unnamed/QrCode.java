package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import tk.gardetor.GlucoseCurve;

/**
 * A QR code of a text, drawn as a bitmap of width by height dp (zxing's encoder). scale (0 to 1,
 * the QR panel's seek bar) grows the drawn size from half to one and a half times that.
 */
public final class QrCode {
    public static float scale = 0.5f;

    public final int width;
    public final int height;
    public String content = "";

    public QrCode(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    /** The code in black on white; blank while there is no text to encode. */
    public Bitmap getBitmap() {
        float factor = GlucoseCurve.metrics.density * (0.5f + scale);
        int w = Math.max(1, (int) (this.width * factor));
        int h = Math.max(1, (int) (this.height * factor));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (this.content.isEmpty()) {
            return bitmap;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(this.content, BarcodeFormat.QR_CODE, w, h);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        } catch (WriterException | IllegalArgumentException e) {
            Logger.error("QrCode", e);
        }
        return bitmap;
    }
}
