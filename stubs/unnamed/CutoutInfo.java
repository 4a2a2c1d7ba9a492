// Stand-in for AndroidX core's DisplayCutoutCompat (renamed internal): wraps a platform DisplayCutout.
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class CutoutInfo {
    public final DisplayCutout displayCutout;

    public CutoutInfo(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(this.displayCutout, ((CutoutInfo) o).displayCutout);
    }

    @Override
    public int hashCode() {
        return this.displayCutout == null ? 0 : this.displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
