package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class ZIndexModifier extends Modifier.Node implements IntrinsicMeasurePolicy {
    public float zIndex;

    @Override
    public final ChartHost measure(MeasureScope measureScope, FieldArithmetic fieldArithmetic, long j) {
        ChartSeries placeable = fieldArithmetic.measure(j);
        int i = placeable.width;
        CallbackDispatcher placementBlock = new CallbackDispatcher(placeable, this, (byte) 17);
        return MeasureScope.layout(measureScope, i, placeable.height, placementBlock);
    }

    @Override
    public final String toString() {
        return ComposeErrors.k("ZIndexModifier(zIndex=", this.zIndex, ")");
    }
}
