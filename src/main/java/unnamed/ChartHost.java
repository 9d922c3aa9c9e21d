/*
 * Contract for a chart's host: its width and height, an options map, axis and tooltip formatters
 * that default to null, and refresh.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChartHost {
   int getWidth();

   int getHeight();

   Map getOptions();

   default Function1 getXAxisFormatter() {
      return null;
   }

   default Function2 getYAxisFormatter() {
      return null;
   }

   default Function1 getTooltipFormatter() {
      return null;
   }

   void refresh();
}
