/*
 * Holds the arguments of one of two composables so a recompose scope can call it again. Kind 0
 * redraws a payload type row and kind 1 redraws receive content. invoke casts first and second
 * back according to kind and forwards the saved flags with bit 0 set through updateChangedFlags.
 * That set bit forces the target to run its body instead of skipping.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WrappedComposable implements Function2 {
   /**
    * Chooses which composable invoke calls: 0 from the first constructor, 1 from the second.
    */
   public final byte kind;
   public final Object first;
   // Holds a LayoutSpec for kind 0 and a Function0 for kind 1
   public final Object second;
   public final boolean flag;
   public final Function0 callback;
   /**
    * The caller's changed bits, narrowed to a short by both constructors.
    */
   public final short flags;

   public WrappedComposable(ActionSpec shape, LayoutSpec payloadType, boolean isSell, Function0 onSelect, int changed) {
      this.kind = 0;
      this.first = shape;
      this.second = payloadType;
      this.flag = isSell;
      this.callback = onSelect;
      this.flags = (short)changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0: {
         ActionSpec shape = (ActionSpec)this.first;
         LayoutSpec payloadType = (LayoutSpec)this.second;
         // Bit 0 is the force bit, so the rerun always executes rather than skipping.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         PayloadTypeViews.payloadTypeRow(shape, payloadType, this.flag, this.callback, (Composer)composer, updatedFlags);
         return Unit.INSTANCE;
      }
      // Any kind other than 0 lands here; only the second constructor sets such a kind.
      default: {
         ReceiveViewModel token = (ReceiveViewModel)this.first;
         Function0 onCancel = (Function0)this.second;
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ReceiveViews.receiveContent(token, this.flag, this.callback, onCancel, (Composer)composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }

   public WrappedComposable(ReceiveViewModel token, boolean showRisk, Function0 onSecondary, Function0 onCancel, int changed) {
      this.kind = 1;
      this.first = token;
      this.flag = showRisk;
      this.callback = onSecondary;
      this.second = onCancel;
      this.flags = (short)changed;
   }
}
