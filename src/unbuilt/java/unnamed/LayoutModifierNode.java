/*
 * Modifier node that measures its one child with the incoming constraints unchanged and reports a
 * layout the same size as the child, leaving placement to a NodeLambda that holds this node and
 * the placeable.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutModifierNode extends Modifier.Node implements IntrinsicMeasurePolicy {
    public Function1 measureBlock;
    public boolean isEnabled;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final ChartHost measure(MeasureScope measureScope, FieldArithmetic measurable, long constraint) {
        Placeable placeable = measurable.lift(constraint);
        return MeasureScope.layout(
                measureScope,
                placeable.getWidth(),
                placeable.getHeight(),
                new NodeLambda(this, placeable, (byte) 15)
        );
    }
}
