package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public Drawable.ConstantState delegate;
    public int changingConfigurations = 0;
    public boolean autoMirrored = false;
    /**
     * Integer settings start at Integer.MIN_VALUE and fraction settings at NaN until assigned or
     * copied.
     */
    public int ringColor = Integer.MIN_VALUE;
    public boolean ringEnabled = false;
    public int ringWidth = Integer.MIN_VALUE;
    public int ringGap = Integer.MIN_VALUE;
    public int ringAlpha = Integer.MIN_VALUE;
    public int insetLeft = Integer.MIN_VALUE;
    public float insetLeftFraction = Float.NaN;
    public int insetTop = Integer.MIN_VALUE;
    public float insetTopFraction = Float.NaN;
    public int insetRight = Integer.MIN_VALUE;
    public float insetRightFraction = Float.NaN;
    public int insetBottom = Integer.MIN_VALUE;
    public float insetBottomFraction = Float.NaN;
    public int cornerRadius = Integer.MIN_VALUE;
    public float cornerRadiusFraction = Float.NaN;
    public int strokeWidth = Integer.MIN_VALUE;
    public ShapeSource shape;
    public int minWidth;
    public int minHeight;
    public Rect bounds;
    public int[] stateSet;

    /**
     * With a null argument only the defaults apply: no shape, no bounds, MIN_VALUE minimum sizes
     * and the drawable's default state set, which is referenced rather than copied.
     */
    public FocusRingState(FocusRingState other) {
        this.shape = null;
        this.minWidth = Integer.MIN_VALUE;
        this.minHeight = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.DEFAULT_STATE_SET;
        if (other != null) {
            this.delegate = other.delegate;
            this.changingConfigurations = other.changingConfigurations;
            this.autoMirrored = other.autoMirrored;
            this.ringColor = other.ringColor;
            this.ringEnabled = other.ringEnabled;
            this.ringWidth = other.ringWidth;
            this.ringGap = other.ringGap;
            this.ringAlpha = other.ringAlpha;
            this.insetLeft = other.insetLeft;
            this.insetLeftFraction = other.insetLeftFraction;
            this.insetTop = other.insetTop;
            this.insetTopFraction = other.insetTopFraction;
            this.insetRight = other.insetRight;
            this.insetRightFraction = other.insetRightFraction;
            this.insetBottom = other.insetBottom;
            this.insetBottomFraction = other.insetBottomFraction;
            this.cornerRadius = other.cornerRadius;
            this.cornerRadiusFraction = other.cornerRadiusFraction;
            this.strokeWidth = other.strokeWidth;
            this.minWidth = other.minWidth;
            this.minHeight = other.minHeight;
            ShapeSource otherShape = other.shape;
            // ShapeSpec is tested first and rebuilt through its builder; a shape that is neither
            // ShapeSpec nor ShapeModel, including null, is shared as is.
            if (otherShape instanceof ShapeSpec) {
                this.shape = ((ShapeSpec) otherShape).toBuilder().build();
            } else {
                if (!(otherShape instanceof ShapeModel)) {
                    this.shape = otherShape;
                } else {
                    ShapeModel shapeModel = (ShapeModel) otherShape;
                    ShapeState shapeState = new ShapeState();
                    // Only the first count entries are copied into arrays sized like the source,
                    // and the inner state arrays and ShapeSpec objects stay shared. A count above
                    // the source lengths makes arraycopy throw.
                    int count = shapeState.count = shapeModel.count;
                    shapeState.mode = shapeModel.mode;
                    int[][] stateSpecs = shapeModel.stateSpecs;
                    shapeState.stateSpecs = new int[stateSpecs.length][];
                    ShapeSpec[] shapes = shapeModel.shapes;
                    shapeState.shapes = new ShapeSpec[shapes.length];
                    System.arraycopy(stateSpecs, 0, shapeState.stateSpecs, 0, count);
                    System.arraycopy(shapes, 0, shapeState.shapes, 0, shapeState.count);
                    // A model with count 0 yields no shape at all.
                    this.shape = shapeState.count != 0 ? new ShapeModel(shapeState) : null;
                }
            }
            if (other.bounds != null) {
                this.bounds = new Rect(other.bounds);
            }
            int[] iArr = other.stateSet;
            this.stateSet = Arrays.copyOf(iArr, iArr.length);
        }
    }

    @Override
    public final Drawable newDrawable() {
        // The overload without resources passes null for them.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }

    @Override
    public final int getChangingConfigurations() {
        int i = 0;
        Drawable.ConstantState constantState = this.delegate;
        if (constantState != null) {
            i = constantState.getChangingConfigurations();
        }
        // Example: a delegate reporting 0x4 and own flags 0x1 give 0x5; without a delegate only
        // the own flags remain.
        return i | this.changingConfigurations;
    }
}
