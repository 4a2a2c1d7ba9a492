/*
 * A layout measure contract whose default intrinsic-size methods are built on measure(). Each
 * default wraps every measurable in an IntrinsicRequest (Min or Max, tagged with a DimensionMode).
 * It then calls measure once, with an IntrinsicsMeasureScope on the same layout direction and a
 * constraints value built from the one given size, and reads a single side of the result.
 * Implementers only supply measure; the four queries follow from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy
{
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    default int maxIntrinsicWidth(
            MeasureScope measureScope,
            List measurables,
            int height)
    {
        // Builds one request per measurable, in the same order. An empty list still calls measure
        // once, with no requests.
        ArrayList<IntrinsicRequest> requests = new ArrayList<>(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index)
        {
            Measurable measurable = (Measurable) measurables.get(index);
            requests.add(new IntrinsicRequest(measurable, SizeMode.Max, DimensionMode.Height, 0));
        }

        // Only the first size slot is filled (with height), and the second is 0. This pairing with
        // 13 differs from the 0, width, 7 used by the height queries.
        long constraints = Constraints.createConstraints(height, 0, 13);
        MeasureResult result = measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), requests, constraints);
        // The answer is read from the result's height; minIntrinsicWidth does the same.
        return result.getHeight();
    }

    default int maxIntrinsicHeight(
            MeasureScope measureScope,
            List measurables,
            int width)
    {
        ArrayList<IntrinsicRequest> requests = new ArrayList<>(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index)
        {
            Measurable measurable = (Measurable) measurables.get(index);
            requests.add(new IntrinsicRequest(measurable, SizeMode.Max, DimensionMode.Width, 0));
        }

        // The given width fills the second slot, and the first is 0.
        long constraints = Constraints.createConstraints(0, width, 7);
        MeasureResult result = measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), requests, constraints);
        // The answer is read from the result's width; minIntrinsicHeight does the same.
        return result.getWidth();

    }

    default int minIntrinsicWidth(
            MeasureScope measureScope,
            List measurables,
            int height)
    {
        ArrayList<IntrinsicRequest> requests = new ArrayList<>(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index)
        {
            Measurable measureable = (Measurable) measurables.get(index);
            // Matches maxIntrinsicWidth except that each request asks for the Min size.
            requests.add(new IntrinsicRequest(measureable, SizeMode.Min, DimensionMode.Height, 0));
        }

        long constraints = Constraints.createConstraints(height, 0, 13);
        MeasureResult result = measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), requests, constraints);
        return result.getHeight();
    }

    default int minIntrinsicHeight(
            MeasureScope measureScope,
            List measurables,
            int width)
    {
        ArrayList<IntrinsicRequest> requests = new ArrayList<>(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index)
        {
            Measurable measurable = (Measurable) measurables.get(index);
            // Matches maxIntrinsicHeight except that each request asks for the Min size.
            requests.add(new IntrinsicRequest(measurable, SizeMode.Min, DimensionMode.Width, 0));
        }

        long constraints = Constraints.createConstraints(0, width, 7);
        MeasureResult result = measure(new IntrinsicsMeasureScope(measureScope, measureScope.getLayoutDirection()), requests, constraints);
        return result.getWidth();
    }
}
