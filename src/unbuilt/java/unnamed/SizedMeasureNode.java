package unnamed;

import androidx.compose.ui.Modifier;

public final class SizedMeasureNode extends Modifier.Node
        implements IntrinsicMeasurePolicy {

    public float alpha;
    public Object content;

    @Override
    public final ChartHost measure(MeasureContext measureScope,
                                   FieldArithmetic measurable,
                                   long constraints) {

        // The child is measured with the incoming constraints unchanged, and this layout takes
        // exactly the child's size. Placement goes through a callback holding this node.
        ChartSeries series = measurable.lift(constraints);

        int width = series.width;
        int height = series.height;

        return MeasureContext.layout(
                measureScope,
                width,
                height,
                new DataStoreCallback(
                        series,
                        this,
                        (byte) 2));
    }
}
