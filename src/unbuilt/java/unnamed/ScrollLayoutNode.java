/*
 * Lays out one child that may be longer than this node along the scroll axis chosen by vertical.
 * measure lifts the limit on that axis and keeps the cross axis within its incoming maximum. It
 * sizes the node to the child clamped to the incoming maxima, then writes the overflow, the
 * viewport length and the child length into layoutState before placing the child. applySemantics
 * publishes an AxisRangeInfo under the vertical or horizontal key. The intrinsic queries forward
 * the given size only on the matching axis.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ScrollLayoutNode extends Modifier.Node implements MeasuringNode, SemanticsSource {

    public boolean vertical;
    public ScrollableStateImpl layoutState;

    @Override
    public final void applySemantics(ChartAnalyticsEvent eventBuilder) {
        AnalyticsSender.prepare(eventBuilder);
        // Both range functions are MeasureHeightFunction instances, cases 0 and 1, and each is
        // given this node.
        AxisRangeInfo semanticsConfiguration = new AxisRangeInfo(
            new MeasureHeightFunction(this, (byte) 0),
            new MeasureHeightFunction(this, (byte) 1)
        );
        if (vertical) {
            AccessibilityKey key = EventKeys.verticalKey;
            PropertyRef property = AnalyticsSender.properties[13];
            key.getClass();
            eventBuilder.set(key, semanticsConfiguration);
        } else {
            AccessibilityKey key = EventKeys.horizontalKey;
            PropertyRef property = AnalyticsSender.properties[12];
            key.getClass();
            eventBuilder.set(key, semanticsConfiguration);
        }
    }

    /**
     * Height queries forward the given size only when vertical; a horizontal node passes
     * Integer.MAX_VALUE instead.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicDensity density, FieldArithmetic measurable, int height) {
        return measurable.inverse(vertical ? height : Integer.MAX_VALUE);
    }

    @Override
    public final ChartHost measure(LayoutMeasureScope scope, FieldArithmetic measurable, long constraints) {
        LazyListUtils.checkScrollConstraints(constraints, vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal);
        // Vertical scrolling leaves the child's height unbounded, while horizontal scrolling keeps
        // it within the incoming max height.
        int maxScrollLimit = vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(constraints);
        // The minimums drop to 0 and the scroll axis maximum becomes Integer.MAX_VALUE, so the
        // child can measure to its full length.
        Placeable placeable = measurable.lift(ConstraintsUtil.copy(
            constraints,
            0,
            vertical ? ConstraintsUtil.maxWidth(constraints) : Integer.MAX_VALUE,
            0,
            maxScrollLimit,
            5
        ));
        int width = placeable.getWidth();
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        // Example, vertical with max 300x500 and a child of 300x1200: the final size is 300x500,
        // the height overflow is 700 and the width overflow is 0, so finalOverflow is 700.
        int finalWidth = Math.min(width, maxWidth);
        int height2 = placeable.getHeight();
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        int finalHeight = Math.min(height2, maxHeight);
        int childOverflowHeight = placeable.getHeight() - finalHeight;
        int childOverflowWidth = placeable.getWidth() - finalWidth;
        int finalOverflow = vertical ? childOverflowHeight : childOverflowWidth;
        IntStateHolder intState = layoutState.maxPageIndex;
        IntStateHolder currentPageState = layoutState.currentPage;
        // maxPageIndex is given the overflow before currentPage is compared against it.
        intState.setIntValue(finalOverflow);
        Transaction2 currentSnapshot = SnapshotControl.current();
        Function1 readObserver;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.getObserver();
        } else {
            readObserver = null;
        }
        // currentPage is read and clamped inside a snapshot opened from the current one. The
        // finally block restores the previous snapshot and read observer even if the read or the
        // write throws.
        Transaction2 crossoverMutableSnapshot = SnapshotControl.open(currentSnapshot);
        try {
            // Clamping keeps currentPage within the new overflow when the child shrinks or the
            // viewport grows; in the example, 900 drops to 700.
            if (currentPageState.getIntValue() > finalOverflow) {
                currentPageState.setIntValue(finalOverflow);
            }
        } finally {
            SnapshotControl.restore(currentSnapshot, crossoverMutableSnapshot, readObserver);
        }
        // scrollOffsetState gets the viewport length (500 in the example) and pendingScrollState
        // gets the child's full length (1200).
        layoutState.scrollOffsetState.setIntValue(vertical ? finalHeight : finalWidth);
        layoutState.pendingScrollState.setIntValue(vertical ? placeable.getHeight() : placeable.getWidth());
        ((MutableState) layoutState.isDragging).setValue(Boolean.FALSE);
        // The placement lambda receives the overflow along with the placeable.
        return LayoutMeasureScope.layout(scope, finalWidth, finalHeight, new PlacementLambda(this, finalOverflow, placeable, (byte) 4));
    }

    /**
     * Width queries forward the size only when horizontal, mirroring the height queries.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicDensity density, FieldArithmetic measurable, int width) {
        return measurable.weight(vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicDensity density, FieldArithmetic measurable, int height) {
        return measurable.square(vertical ? height : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicDensity density, FieldArithmetic measurable, int width) {
        return measurable.negate(vertical ? Integer.MAX_VALUE : width);
    }
}
