/*
 * Adapts a View callback to Function1, forwarding each call to one of three static
 * CurrencyInputView handlers chosen by a fixed variant byte.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.onramp.main.view.CurrencyInputView;

import kotlin.jvm.functions.Function1;

public final class CurrencyViewClickListener implements Function1 {
   public final byte variant;
   public final CurrencyInputView view;

   public CurrencyViewClickListener(CurrencyInputView view, byte variant) {
      this.variant = variant;
      this.view = view;
   }

   @Override
   public final Object invoke(Object target) {
      // A target that is not a View fails this cast with ClassCastException.
      View clicked = (View)target;
      // Variant 0 goes to onViewClicked and 1 to onViewPressed; any other byte goes to
      // onViewSelected.
      switch(this.variant) {
         case 0:
            return CurrencyInputView.onViewClicked(this.view, clicked);
         case 1:
            return CurrencyInputView.onViewPressed(this.view, clicked);
         default:
            return CurrencyInputView.onViewSelected(this.view, clicked);
      }
   }
}
