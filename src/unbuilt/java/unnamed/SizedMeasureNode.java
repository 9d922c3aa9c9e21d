/*
 * Modifier node that measures its child through lift with the incoming constraints and reports the
 * child's width and height unchanged. It hands placement to a DataStoreCallback holding the
 * measured Placeable, this node and tag 2.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Modifier;

public final class SizedMeasureNode extends Modifier.Node
        implements IntrinsicMeasurePolicy {

    public float alpha;
    public Object content;

    @Override
    public final ChartHost measure(MeasureContext measureScope,
                                   FieldArithmetic measurable,
                                   long constraints) {

        Placeable series = measurable.lift(constraints);

        int width = series.getWidth();
        int height = series.getHeight();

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
