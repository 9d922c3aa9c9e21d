/*
 * Declares operations over ChartSeries within a MeasureScope: filling size and position arrays,
 * deriving a long from size bounds, building a ChartHost for an index range, and per-series int
 * lookups.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface ConverterCore {
   void fillBuffers(int totalSize, int[] sizes, int[] positions, MeasureScope scope);

   long computeHash(int minSize, int crossMinSize, int maxSize, boolean prioritize);

   ChartHost decodeBlock(ChartSeries[] series, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] offsets, int lineIndex, int startIndex, int endIndex);

   int sizeOf(ChartSeries series);

   int indexOf(ChartSeries series);
}
