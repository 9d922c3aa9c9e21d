/*
 * Measure function for a layout modifier. Given the measure scope, a child and the incoming
 * constraints, it measures the child and reports a layout exactly the child's width and height.
 * Placement goes through a DividerMeasureBlock built from the stored orientation, offsets, source
 * and scope.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class ScaledBoundsInvoker implements Function3 {
    public final AnimatorHolder source;
    public final boolean isVertical;
    public final float startOffset;
    public final float endOffset;
    public final LayoutScope brush;

    public ScaledBoundsInvoker(
        AnimatorHolder source,
        boolean isVertical,
        float startOffset,
        float endOffset,
        LayoutScope brush
    ) {
        this.source = source;
        this.isVertical = isVertical;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object receiver, Object arithmetic, Object constraints) {
        MeasureScope measureScope = (MeasureScope) receiver;
        FieldArithmetic fieldArithmetic = (FieldArithmetic) arithmetic;

        // Constraints is a value class, and lift takes its packed long form to measure the child.
        long unpackedConstraints = ((Constraints) constraints).value;

        Placeable aggSeries = fieldArithmetic.lift(unpackedConstraints);

        // Using the placeable's own size means this layout neither grows nor shrinks the child.
        return MeasureScope.layout(measureScope, aggSeries.getWidth(), aggSeries.getHeight(), new DividerMeasureBlock(aggSeries, source, isVertical, startOffset, endOffset, brush));
    }
}
