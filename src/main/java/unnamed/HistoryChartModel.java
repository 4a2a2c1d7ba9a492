/*
 * Wraps a list of chart series and splits them by their isPrimary flag: one query returns the
 * first primary series and the other returns every non-primary one. Equality, hash code and text
 * all come from the list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryChartModel {
    /**
     * Shared instance over an empty list, so getVisibleSeries returns an empty list and
     * getPrimarySeries returns null.
     */
    public static final HistoryChartModel EMPTY = new HistoryChartModel(EmptyList.INSTANCE);

    public final List series;

    public HistoryChartModel(List series) {
        this.series = series;
    }

    /**
     * Returns a new list of the series whose isPrimary is false, in list order, and an empty list
     * when all are primary; any element that is not a ChartSeriesModel fails the cast.
     */
    public final ArrayList getVisibleSeries() {
        ArrayList result = new ArrayList();
        Iterator iterator = this.series.iterator();
        while (iterator.hasNext()) {
            Object series = iterator.next();
            if (!((ChartSeriesModel) series).isPrimary) {
                result.add(series);
            }
        }
        return result;
    }

    /**
     * Scans in list order and returns the first series with isPrimary set, or null when there is
     * none.
     */
    public final ChartSeriesModel getPrimarySeries() {
        Iterator it = this.series.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object element = it.next();
            if (((ChartSeriesModel) element).isPrimary) {
                return (ChartSeriesModel) element;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof HistoryChartModel
                    && this.series.equals(((HistoryChartModel) other).series);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.series.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryChartModel(series=" + this.series + ")";
    }
}
