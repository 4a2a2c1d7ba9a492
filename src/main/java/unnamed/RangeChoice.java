package unnamed;

/**
 * Which of the history chart's spans is chosen (DateRangeRefresher): its index among the span
 * factors (ObjectsUtil.rangeFactors).
 */
public final class RangeChoice {
    public int selected;

    public RangeChoice(int selected) {
        this.selected = selected;
    }

    public int index() {
        return this.selected;
    }
}
