package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * The size bar of the QR panel (ClickAction kind 2): progress 0 to 1000 is QrCode.scale times
 * 1000; the code is drawn again at the new size.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QrCode qrCode;
    public final ImageView image;

    public SeekListener(QrCode qrCode, ImageView image) {
        this.qrCode = qrCode;
        this.image = image;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        QrCode.scale = progress / 1000.0f;
        this.image.setImageBitmap(this.qrCode.getBitmap());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
