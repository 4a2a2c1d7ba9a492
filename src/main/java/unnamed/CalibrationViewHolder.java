package unnamed;

/** The view holder of one row of the calibration list: a GlucoseStatusView. */
public final class CalibrationViewHolder extends RecyclerViewHolder {
    public CalibrationViewHolder(GlucoseStatusView itemView) {
        super(itemView);
    }
}
