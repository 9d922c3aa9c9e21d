/*
 * Measure policy for exactly one child. It measures the child with the minimum size relaxed and
 * publishes the child's offset to the sheet state. It then lays out at the full incoming max size
 * and hands placement to a LayoutBlock built from the stored fields, the constraints and the
 * placeable.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CachedFrameSource implements MeasurePolicy {
    public final SheetState database;
    public final String key;
    public final int maxSize;
    public final int limit;

    public CachedFrameSource(SheetState database, String key, int maxSize, int limit) {
        this.database = database;
        this.key = key;
        this.maxSize = maxSize;
        this.limit = limit;
    }

    @Override
    public final ChartHost measure(MeasureScope scope, List measurables, long j) {
        // Measure the single child with the minimum width and height relaxed to zero.
        Placeable iChartSeriesPlaceable = ((FieldArithmetic) CollectionsKt.single(measurables)).lift(Constraints.copyWith$default(j, 0, 0, 0, 0, 10));
        // The child's offset is written to shared state on every measure pass, before any
        // placement happens.
        this.database.offsetState.setOffset(iChartSeriesPlaceable.offset);
        return MeasureScope.layout(scope, Constraints.getMaxWidth(j), Constraints.getMaxHeight(j), new LayoutBlock(this.database, this.key, this.maxSize, j, iChartSeriesPlaceable, this.limit));
    }
}
