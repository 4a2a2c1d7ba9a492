package unnamed;

/** A fitted line y = slope * x + intercept (reference value on sensor value). */
public final class LinearFit {
    public final double slope;
    public final double intercept;

    public LinearFit(double slope, double intercept) {
        this.slope = slope;
        this.intercept = intercept;
    }

    @Override
    public String toString() {
        return "LinearFit(slope=" + slope + ", intercept=" + intercept + ")";
    }
}
