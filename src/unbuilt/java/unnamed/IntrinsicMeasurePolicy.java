/*
 * Derives all four intrinsic sizes from a single measure function. Each default method wraps the
 * measurable so that it reports its own minimum or maximum intrinsic width or height. It then
 * passes the given size on the other axis through constraints, runs measure in a scope that uses
 * the density's layout direction, and reads back the height or width of the result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface IntrinsicMeasurePolicy extends LifecycleListener {
    default int maxIntrinsicHeight(IntrinsicDensity intrinsicDensity, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // The given width goes into the constraints, and the result's height is the answer.
        return measure(new DelegatingMeasureScope(intrinsicDensity, intrinsicDensity.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 2), ConstraintsHelper.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicDensity intrinsicDensity, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // The given height goes into the constraints, and the result's width is the answer.
        return measure(new DelegatingMeasureScope(intrinsicDensity, intrinsicDensity.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 2), ConstraintsHelper.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicDensity intrinsicDensity, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return measure(new DelegatingMeasureScope(intrinsicDensity, intrinsicDensity.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 2), ConstraintsHelper.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicDensity intrinsicDensity, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return measure(new DelegatingMeasureScope(intrinsicDensity, intrinsicDensity.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 2), ConstraintsHelper.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * The only abstract method. Every intrinsic default above calls it, so any change in how it
     * measures also changes the intrinsic sizes.
     */
    MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j);
}
