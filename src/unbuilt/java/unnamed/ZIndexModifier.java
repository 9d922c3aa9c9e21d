/*
 * Measures a single child and reports a layout exactly the child's width and height, handing
 * placement to a CallbackDispatcher built from the placeable and this node.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class ZIndexModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
    public float zIndex;

    @Override
    public final ChartHost measure(MeasureScope measureScope, FieldArithmetic fieldArithmetic, long j) {
        // The incoming constraints go to the child unchanged.
        Placeable placeable = fieldArithmetic.measure(j);
        int i = placeable.getWidth();
        CallbackDispatcher placementBlock = new CallbackDispatcher(placeable, this, (byte) 17);
        return MeasureScope.layout(measureScope, i, placeable.getHeight(), placementBlock);
    }

    @Override
    public final String toString() {
        // The zIndex printed here is the field's current value.
        return ComposeErrors.join("ZIndexModifier(zIndex=", this.zIndex, ")");
    }
}
