/*
 * Combines several unrelated roles in one class, and the constructor used fixes the role through
 * kind; each role reads the shared fields under its own casts, so a method works only on an
 * instance of the matching kind. Kinds 4 and 5 track one BLE scan: stop cancels the posted timeout
 * and the scanner, and notifyResult and notifyError deliver one outcome to the sensor callback
 * only if it comes from the current ScanCallback. Any kind other than 1 to 5 runs a
 * seven-parameter filter on a state vector and a row-major 7x7 covariance. Kind 1 maps drawable
 * ids to tint lists, kind 2 keeps name sets, and kind 3 exposes a transform and an enabled flag.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BleScanController implements ValueSource2 {

    // Selects which role this instance plays; the fields below are reused per role.
    public final int kind;
    /**
     * Per kind this holds the scan Handler (4, 5), the 7-entry state vector (filter), an int id
     * group (1), an unmodifiable view of the names (2) or the Dispatcher2 (3).
     */
    public final Object handler;
    /**
     * Holds the SibionicsSensorCallback (4, 5), the 49-entry covariance (filter), an id group (1),
     * a snapshot set of names (2) or an OwnerScope (3).
     */
    public final Object callbackHolder;
    public final Object context;
    /**
     * For scans this is the BluetoothLeScanner in use; stop reads it and then sets it to null.
     */
    public Object stateHolder;
    /**
     * For scans this is the active ScanCallback; notifyResult and notifyError compare against it
     * by identity, so clearing it makes later callbacks be ignored.
     */
    public Object scanCallback;
    /**
     * For scans this is the timeout runnable posted on handler; stop removes it from the handler
     * queue.
     */
    public Object pendingTask;

    public BleScanController(ContextWrapper context, Handler handler,
                             SibionicsSensorCallback callback) {
        this.kind = 4;
        this.handler = handler;
        this.callbackHolder = callback;
        // A null context is accepted here and leaves context null; the flag variant below
        // dereferences its context, so it needs a non-null one.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public BleScanController(ContextWrapper context, Handler handler,
                             SibionicsSensorCallback callback, byte flag) {
        this.kind = 5;
        this.handler = handler;
        this.callbackHolder = callback;
        this.context = context.getApplicationContext();
    }

    /**
     * Runs under the instance monitor, so it cannot interleave with the identity checks in
     * notifyResult and notifyError.
     */
    public void stop() {
        int variant = this.kind;
        synchronized (this) {
            if (variant != 0) {
                switch (variant) {
                    case 4:
                        ScanCallback scanCb = (ScanCallback) this.scanCallback;
                        ScanTimeout task = (ScanTimeout) this.pendingTask;
                        if (task != null) {
                            ((Handler) this.handler).removeCallbacks(task);
                        }
                        // The fields are cleared before stopScan, so a callback that still fires
                        // after this point finds scanCallback null and is dropped.
                        this.pendingTask = null;
                        this.scanCallback = null;
                        if (scanCb != null) {
                            // Any Throwable from stopScan is swallowed, and stateHolder is still
                            // cleared afterwards.
                            try {
                                BluetoothLeScanner leScanner = (BluetoothLeScanner) this.stateHolder;
                                if (leScanner != null) {
                                    leScanner.stopScan(scanCb);
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        this.stateHolder = null;
                        return;
                    case 5:
                    default:
                        break;
                }
            }

            // Kind 5 and every kind other than 4 reach this block, which casts the pending task to
            // ScanTimeoutTask rather than ScanTimeout.
            ScanCallback scanCb2 = (ScanCallback) this.scanCallback;
            ScanTimeoutTask task2 = (ScanTimeoutTask) this.pendingTask;
            if (task2 != null) {
                ((Handler) this.handler).removeCallbacks(task2);
            }
            this.pendingTask = null;
            this.scanCallback = null;
            if (scanCb2 != null) {
                try {
                    BluetoothLeScanner leScanner = (BluetoothLeScanner) this.stateHolder;
                    if (leScanner != null) {
                        leScanner.stopScan(scanCb2);
                    }
                } catch (Throwable ignored) {
                }
            }
            this.stateHolder = null;

        }
    }

    /**
     * The index is row-major: row 2, col 3 maps to 2 * 7 + 3 = 17; valid only on a filter instance
     * whose callbackHolder is a double[49].
     */
    public double getMatrixValue(int row, int col) {
        return ((double[]) this.callbackHolder)[row * 7 + col];
    }

    public void setMatrixValue(int row, int col, double value) {
        ((double[]) this.callbackHolder)[row * 7 + col] = value;
    }

    /**
     * Computes out = a times the transpose of b, because b is read along its row j; out is written
     * while a and b are read, so it must be a separate array.
     */
    public static void multiplyTransposed(double[] a, double[] b, double[] out) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                double sum = 0.0;
                for (int k = 0; k < 7; k++) {
                    sum += a[i * 7 + k] * b[j * 7 + k];
                }
                out[i * 7 + j] = sum;
            }
        }
    }

    /**
     * Each off-diagonal pair is set to its mean, so 2 and 4 both become 3. Each diagonal entry is
     * then raised to at least 1e-10 so the covariance stays positive on its diagonal.
     */
    public void symmetrize() {
        double[] m = (double[]) this.callbackHolder;
        for (int i = 0; i < 7; i++) {
            for (int j = i + 1; j < 7; j++) {
                double avg = 0.5 * (m[i * 7 + j] + m[j * 7 + i]);
                m[i * 7 + j] = avg;
                m[j * 7 + i] = avg;
            }
            double diag = m[i * 7 + i];
            // This test is false for NaN and for either infinity, so those diagonal values go to
            // the else branch and are reset to 1e-10; negative finite values are clamped by the
            // inner test.
            if (Math.abs(diag) <= Double.MAX_VALUE) {
                if (diag < 1e-10) {
                    m[i * 7 + i] = 1e-10;
                }
            } else {
                m[i * 7 + i] = 1e-10;
            }
        }
    }

    /**
     * Creates the transform role: the three state holders start as FALSE, and isEnabled reads the
     * first of them.
     */
    public BleScanController(Dispatcher2 transform) {
        this.kind = 3;
        this.handler = transform;
        this.callbackHolder = new OwnerScope(this);
        this.context = new UpdateGuard();
        Boolean isFalse = Boolean.FALSE;
        this.stateHolder = HelpUiUtils.createStateHolder(isFalse);
        this.scanCallback = HelpUiUtils.createStateHolder(isFalse);
        this.pendingTask = HelpUiUtils.createStateHolder(isFalse);
    }

    /**
     * Kind 1 gets the id tables; every other value gets zeroed filter buffers (theta, P, two
     * scratch matrices, gain, and a copy of x).
     */
    public BleScanController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Drawable resource groups looked up by getTintList
                this.handler = new int[]{2131230939, 2131230937, 2131230863};
                this.callbackHolder = new int[]{2131230887, 2131230922, 2131230894, 2131230889, 2131230890, 2131230893, 2131230892};
                this.context = new int[]{2131230936, 2131230938, 2131230880, 2131230932, 2131230933, 2131230934, 2131230935};
                this.stateHolder = new int[]{2131230912, 2131230878, 2131230911};
                this.scanCallback = new int[]{2131230930, 2131230940};
                this.pendingTask = new int[]{2131230866, 2131230872, 2131230867, 2131230873};
                return;
            default:
                // State vector, 7x7 row-major matrices and work vectors of the filter
                this.handler = new double[7];
                this.callbackHolder = new double[49];
                this.context = new double[49];
                this.stateHolder = new double[49];
                this.scanCallback = new double[7];
                this.pendingTask = new double[7];
                return;
        }
    }

    /**
     * One covariance-form update: with Px = P x, denom = r + x^T P x (floored at 1e-9) and gain K
     * = Px / denom, it shifts theta by y K and sets P to (I - K x^T) P (I - K x^T)^T + K r K^T. It
     * returns denom. For example, with P = I, x = e0 and r = 1: denom = 2, K = 0.5 e0, theta[0]
     * grows by 0.5 y and P[0][0] becomes 0.25 + 0.25 = 0.5.
     */
    public double updateWithSample(double[] x, double y, double r) {
        double[] tempRow = (double[]) this.context;
        double[] tempCol = (double[]) this.stateHolder;
        double[] xCopy = (double[]) this.pendingTask;
        double[] kalman = (double[]) this.scanCallback;
        double[] cov = (double[]) this.callbackHolder;

        // Later steps read only the internal copy; x must have at least seven entries.
        ArrayUtils.copy(x, xCopy);

        double[] pxVec = new double[7];

        int i;
        for (i = 0; i < 7; i++) {
            double sum = 0.0;
            for (int col = 0; col < 7; col++) {
                sum += cov[i * 7 + col] * xCopy[col];
            }
            pxVec[i] = sum;
        }

        double denom = r;

        double denomSafe;
        for (i = 0; i < 7; i++) {
            denomSafe = denom + xCopy[i] * pxVec[i];
            denom = denomSafe;
        }

        // The floor keeps the gain finite when r plus x^T P x comes out as zero or negative.
        denomSafe = Math.max(denom, 1.0E-9);

        for (i = 0; i < 7; i++) {
            kalman[i] = pxVec[i] / denomSafe;
        }

        // No prediction is subtracted here, so y is applied to theta exactly as passed.
        for (i = 0; i < 7; i++) {
            double[] theta = (double[]) this.handler;
            theta[i] += y * kalman[i];
        }

        // tempRow becomes A = I - K x^T, which the next two products apply on both sides of P.
        for (i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                double identity = (i == j) ? 1.0 : 0.0;
                tempRow[i * 7 + j] = identity - kalman[i] * xCopy[j];
            }
        }

        // First tempCol = A P, then the covariance is overwritten with (A P) A^T; the order
        // matters because cov is both the input of the first product and the output of the second.
        multiply(tempRow, cov, tempCol);
        multiplyTransposed(tempCol, tempRow, cov);

        // Adding K r K^T completes the Joseph form, which keeps P positive semidefinite under
        // rounding better than P - K x^T P.
        for (i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                double[] matrix = (double[]) this.callbackHolder;
                matrix[i * 7 + j] += kalman[i] * r * kalman[j];
            }
        }

        // Removes rounding asymmetry and clamps the diagonal before the next update reads P.
        this.symmetrize();
        return denomSafe;
    }

    /**
     * Raises the covariance along x so that x^T P x / |x|^4 reaches y, and never lowers it. For
     * example, with x = e0, P[0][0] = 0.5 and y = 2: u = 2 - 0.5 = 1.5, so P[0][0] becomes 2.0.
     */
    public void update(double[] x, double y) {
        double[] p = (double[]) this.callbackHolder;

        double xNorm = 0.0;
        for (double xi : x) {
            xNorm += xi * xi;
        }

        // An all-zero x returns here, before the later division by xNorm squared.
        if (xNorm <= 0.0) {
            return;
        }

        double px_x = 0.0;
        int i;
        for (i = 0; i < 7; i++) {
            // Zero entries of x add nothing to x^T P x, so those rows are skipped.
            if (x[i] != 0.0) {
                double pxRow = 0.0;
                for (int k = 0; k < 7; k++) {
                    pxRow += p[i * 7 + k] * x[k];
                }
                px_x += x[i] * pxRow;
            }
        }

        double u = y - px_x / (xNorm * xNorm);

        // If P already meets the target along x, it is left unchanged.
        if (u <= 0.0) {
            return;
        }

        // Adds u x x^T only on rows and columns where x is nonzero; the other entries would
        // receive zero anyway.
        for (i = 0; i < 7; i++) {
            if (x[i] != 0.0) {
                for (int j = 0; j < 7; j++) {
                    if (x[j] != 0.0) {
                        p[i * 7 + j] += x[i] * u * x[j];
                    }
                }
            }
        }

        this.symmetrize();
    }

    /**
     * Zeroes theta and P only; gain and scratch buffers are overwritten on the next update.
     */
    public void reset() {
        ArrayUtils.clear((double[]) this.handler);
        ArrayUtils.clear((double[]) this.callbackHolder);
    }

    /**
     * Plain product out = a b of 7x7 row-major matrices; out must not be the same array as a or b.
     */
    public static void multiply(double[] a, double[] b, double[] out) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                double sum = 0.0;
                for (int k = 0; k < 7; k++) {
                    sum += a[i * 7 + k] * b[k * 7 + j];
                }
                out[i * 7 + j] = sum;
            }
        }
    }

    /**
     * ColorStateList takes the first state set that matches, so disabled wins over pressed,
     * focused uses the same overlay colour, and the empty set at the end is the fallback base
     * colour.
     */
    public static ColorStateList createTintList(Context context, int baseColor) {
        int[] normalColor = new int[4];
        int highlightColor = ThemeAttrs.getThemeAttrColor(context, 2130968882);
        normalColor[0] = ThemeAttrs.getDisabledThemeAttrColor(context, 2130968877);
        normalColor[1] = ColorBlend.overlay(highlightColor, baseColor);
        normalColor[2] = ColorBlend.overlay(highlightColor, baseColor);
        normalColor[3] = baseColor;
        return new ColorStateList(new int[][]{ThemeAttrs.DISABLED_STATE_SET, ThemeAttrs.PRESSED_STATE_SET,
                ThemeAttrs.FOCUSED_STATE_SET, ThemeAttrs.EMPTY_STATE_SET}, normalColor);
    }

    /**
     * Each fixed id is checked first; the remaining ids are looked up in the callbackHolder,
     * scanCallback and pendingTask tables, and null comes back when nothing matches. The int[]
     * casts hold only on a kind 1 instance.
     */
    public ColorStateList getTintList(Context context, int drawableResId) {
        if (drawableResId == 2131230883) {
            return PackageNames.getColorStateList(context, 2131099669);
        } else if (drawableResId == 2131230929) {
            return PackageNames.getColorStateList(context, 2131099672);
        } else if (drawableResId == 2131230928) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseTint = ThemeAttrs.getThemeAttrColorStateList(context, 2130968935);
            // A stateful base list supplies its own disabled colour; otherwise a disabled variant
            // of the same attribute is derived.
            if (baseTint != null && baseTint.isStateful()) {
                states[0] = ThemeAttrs.DISABLED_STATE_SET;
                colors[0] = baseTint.getColorForState(states[0], 0);
                states[1] = ThemeAttrs.CHECKED_STATE_SET;
                colors[1] = ThemeAttrs.getThemeAttrColor(context, 2130968881);
                states[2] = ThemeAttrs.EMPTY_STATE_SET;
                colors[2] = baseTint.getDefaultColor();
            } else {
                states[0] = ThemeAttrs.DISABLED_STATE_SET;
                colors[0] = ThemeAttrs.getDisabledThemeAttrColor(context, 2130968935);
                states[1] = ThemeAttrs.CHECKED_STATE_SET;
                colors[1] = ThemeAttrs.getThemeAttrColor(context, 2130968881);
                states[2] = ThemeAttrs.EMPTY_STATE_SET;
                colors[2] = ThemeAttrs.getThemeAttrColor(context, 2130968935);
            }
            return new ColorStateList(states, colors);
        } else if (drawableResId == 2131230871) {
            return createTintList(context, ThemeAttrs.getThemeAttrColor(context, 2130968877));
        } else if (drawableResId == 2131230865) {
            return createTintList(context, 0);
        } else if (drawableResId == 2131230870) {
            return createTintList(context, ThemeAttrs.getThemeAttrColor(context, 2130968875));
        } else if (drawableResId == 2131230924 || drawableResId == 2131230925) {
            return PackageNames.getColorStateList(context, 2131099671);
        } else {
            return contains((int[]) this.callbackHolder, drawableResId)
                    ? ThemeAttrs.getThemeAttrColorStateList(context, 2130968883)
                    : (contains((int[]) this.scanCallback, drawableResId)
                    ? PackageNames.getColorStateList(context, 2131099668)
                    : (contains((int[]) this.pendingTask, drawableResId)
                    ? PackageNames.getColorStateList(context, 2131099667)
                    : (drawableResId == 2131230921
                    ? PackageNames.getColorStateList(context, 2131099670) : null)));
        }
    }

    /**
     * Linear scan over the array; an empty array gives false.
     */
    public static boolean contains(int[] array, int value) {
        int[] values = array;
        int length = array.length;

        for (int index = 0; index < length; index++) {
            int element = values[index];
            if (element == value) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs a CoroutineBlock bound to this instance and the collector; the COROUTINE_SUSPENDED
     * marker is passed through, and any other result is reported as Unit.
     */
    @Override
    public Object collect(ScrollPriority collector, Action property, BaseTask continuation) {
        Object result = AppUtils.runBlockingScoped(new CoroutineBlock(this, collector, property, null, 7), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }

    /**
     * handler is a read-only view of names, so later changes to names show through it;
     * callbackHolder gets a read-only copy taken now. A null names becomes the empty set.
     */
    public BleScanController(Set names, String lastColumn, String lastType) {
        this.kind = 2;
        this.handler = names != null
                ? Collections.unmodifiableSet(names)
                : Collections.EMPTY_SET;

        Map mapOrEmpty = Collections.EMPTY_MAP;
        this.context = lastColumn;
        this.stateHolder = lastType;

        DefaultOptions defaultOptions = DefaultOptions.INSTANCE;
        this.scanCallback = defaultOptions;

        HashSet entrySet = new HashSet((Collection) this.handler);

        Set elementTypes;
        for (Iterator values = mapOrEmpty.values().iterator(); values.hasNext();
        ) {
            values.next().getClass();
            VoiceConverter.throwClassCast();
            throw null;
        }

        elementTypes = Collections.unmodifiableSet(entrySet);
        this.callbackHolder = elementTypes;
    }

    /**
     * Reads the first boolean holder made by the kind 3 constructor, which starts as FALSE.
     */
    @Override
    public boolean isEnabled() {
        return (Boolean) ((State2) this.stateHolder).getValue();
    }

    /**
     * Boxes the value, passes it to the Dispatcher2 and reads back any Number as a float.
     */
    @Override
    public float transform(float value) {
        return ((Number) ((Dispatcher2) this.handler)
                .apply(value)).floatValue();
    }

    /**
     * A callback from a scan that is no longer current is ignored; for the current one, stop runs
     * under the same monitor (Java monitors are reentrant), and the sensor callback is invoked
     * after the lock is released.
     */
    public void notifyResult(ScanCallback callback, SibionicsAdvertisement object) {
        synchronized (this) {
            if ((ScanCallback) this.scanCallback != callback) {
                return;
            }
            this.stop();

        }

        SibionicsSensorCallback sensorCallback = (SibionicsSensorCallback) this.callbackHolder;
        sensorCallback.invoke(object);
    }

    /**
     * Same identity check and stop as notifyResult, but the integer error code is passed to the
     * sensor callback.
     */
    public void notifyError(ScanCallback callback, Integer error) {
        synchronized (this) {
            if ((ScanCallback) this.scanCallback != callback) {
                return;
            }
            this.stop();

        }
        SibionicsSensorCallback sensorCallback = (SibionicsSensorCallback) this.callbackHolder;
        sensorCallback.invoke(error);
    }

    /**
     * Builds a three-layer drawable whose layers are square with the pixel size read from
     * drawableResId; a BitmapDrawable of exactly that size is reused, and any other drawable is
     * drawn into a new ARGB_8888 bitmap.
     */
    public static LayerDrawable createProgressLayer(DrawableLoader manager, Context context, int drawableResId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(drawableResId);
        Drawable baseDrawable = manager.getDrawable(context, 2131230926);
        Drawable indeterminateDrawable = manager.getDrawable(context, 2131230927);
        Object progressDrawable;
        BitmapDrawable emptyDrawable;


        if (baseDrawable instanceof BitmapDrawable
                && baseDrawable.getIntrinsicWidth() == dimensionPixelSize
                && baseDrawable.getIntrinsicHeight() == dimensionPixelSize
        ) {
            progressDrawable = (BitmapDrawable) baseDrawable;
            // A separate BitmapDrawable over the same bitmap lets the repeat tile mode below apply
            // to the progress layer without changing the background layer.
            emptyDrawable = new BitmapDrawable(((BitmapDrawable) progressDrawable).getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            baseDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            baseDrawable.draw(canvas);

            progressDrawable = new BitmapDrawable(bitmap);
            emptyDrawable = new BitmapDrawable(bitmap);
        }

        ((BitmapDrawable) emptyDrawable).setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if (
                indeterminateDrawable instanceof BitmapDrawable
                        && indeterminateDrawable.getIntrinsicWidth() == dimensionPixelSize
                        && indeterminateDrawable.getIntrinsicHeight() == dimensionPixelSize
        ) {
            secondaryDrawable = (BitmapDrawable) indeterminateDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            indeterminateDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            indeterminateDrawable.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        }

        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[]{
                        (BitmapDrawable) progressDrawable,
                        secondaryDrawable,
                        (BitmapDrawable) emptyDrawable
                }
        );

        // The ids follow layer order: 0 is the background, 1 the secondary progress tiles, and 2
        // the horizontally repeating progress bitmap.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate gives this drawable its own state, so the filter does not spread to other drawables
     * that share the same constant state; a null mode falls back to TintDefaults.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutable = drawable.mutate();
        if (mode == null) {
            mode = TintDefaults.DEFAULT_MODE;
        }

        PorterDuff.Mode defaultMode = TintDefaults.DEFAULT_MODE;
        PorterDuffColorFilter colorFilter;
        // The filter is fetched while holding the TintDefaults class lock.
        synchronized (TintDefaults.class) {
            colorFilter = DrawableLoader.getColorFilter(color, mode);
        }
        mutable.setColorFilter(colorFilter);

    }
}
