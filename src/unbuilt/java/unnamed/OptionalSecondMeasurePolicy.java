/*
 * Compose measure policy that lays out a fixed square whose side is 44 converted to pixels. The
 * first child is measured to exactly that square, and when the flag is set a second child is
 * measured with its own constraints. Missing children are skipped, and both measured results,
 * either possibly null, go to MultiCaseAction for placement.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class OptionalSecondMeasurePolicy implements MeasurePolicy {
    public final boolean useSecondMeasurable;

    public OptionalSecondMeasurePolicy(boolean useSecondMeasurable) {
        this.useSecondMeasurable = useSecondMeasurable;
    }

    @Override
    public final ChartHost measure(MeasureScope measureScope, List list, long j) {
        // Throws NullPointerException for a null measurable list.
        list.getClass();
        float f = 44;
        // roundToPx scales by the current density, so 44 at density 2.5 gives 110 px.
        int w0 = measureScope.roundToPx(f);
        if (!(w0 >= 0 & w0 >= 0)) {
            ArgumentErrors.raise("width and height must be >= 0");
        }
        // Min and max width and height all equal w0, which forces the first child to exactly w0 by
        // w0.
        long a = ConstraintsUtil.fixed(w0, w0, w0, w0);

        // getOrNull returns null for an empty list instead of throwing, so the first child is
        // optional.
        FieldArithmetic fieldArithmetic = (FieldArithmetic) CollectionsKt.getOrNull(list, 0);
        Placeable chartSeries2 = fieldArithmetic != null ? fieldArithmetic.lift(a) : null;
        Placeable chartSeries3 = null;
        // The second child is measured only when the flag is set and a second measurable exists;
        // otherwise chartSeries3 stays null.
        if (this.useSecondMeasurable) {
            FieldArithmetic fieldArithmetic2 = (FieldArithmetic) CollectionsKt.getOrNull(list, 1);
            if (fieldArithmetic2 != null) {
                chartSeries3 = fieldArithmetic2.lift(ConstraintsUtil.withDefaults(0, 0, 0, 0, 15));
            }
        }
        return MeasureScope.layout(measureScope, w0, w0, new MultiCaseAction(chartSeries2, chartSeries3, (byte) 14));
    }
}
