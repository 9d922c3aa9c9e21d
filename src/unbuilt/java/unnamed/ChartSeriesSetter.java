/*
 * When invoked with a Composer, re-renders WalletComposables.LoadingIndicator with the visibility
 * and animation flags captured at construction; the Integer second argument is unboxed and
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChartSeriesSetter implements Function2 {
   public final boolean visible;
   public final byte seriesType;
   public final boolean animated;

   public ChartSeriesSetter(boolean visible, int seriesType, int animated) {
      this.visible = visible;
      // The int is narrowed to a byte, so only its low 8 bits survive.
      this.seriesType = (byte) seriesType;
      this.animated = animated != 0;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The value is ORed with 1 before going through AppUtils.reverseBitPairs.
      int $changed = AppUtils.reverseBitPairs(this.seriesType | 1);
      WalletComposables.LoadingIndicator(this.visible, composer, $changed, this.animated ? 1 : 0);
      return Unit.INSTANCE;
   }
}
