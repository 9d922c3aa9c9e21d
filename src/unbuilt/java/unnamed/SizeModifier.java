/*
 * Measures the single child with the incoming constraints unchanged, then passes this node and the
 * measured child to a placement lambda.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class SizeModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
    public boolean clip;
    public float scaleX;
    public float scaleY;

    @Override
    public final ChartHost measure(MeasureScope measureScope, FieldArithmetic measurable, long j) {
        Placeable series = measurable.measure(j);
        // The layout takes the child's measured width and height, so this node adds no size of its
        // own.
        return MeasureScope.layout(measureScope, series.getWidth(), series.getHeight(), new PlacementLambda(this, series, (byte) 14));
    }

    @Override
    public final boolean isLookaheadEnabled() {
        return false;
    }
}
