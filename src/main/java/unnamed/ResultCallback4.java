/*
 * Zero-argument callback that forwards a stored limit order to a stored Function1, with the kind
 * byte choosing the form of the argument. Kind 1 passes a CancelLimitOrderAction built from the
 * order's orderIndex. Kinds 0, 2, 3 and any other pass the order itself. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback4 implements Function0 {
   public final byte kind;
   public final Function1 callback;
   public final PerpsLimitOrder result;

   public ResultCallback4(Function1 callback, PerpsLimitOrder result, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            Function1 block1 = this.callback;
            PerpsLimitOrder order1 = this.result;
            block1.invoke(order1);
            return Unit.INSTANCE;
         case 1:
            Function1 cancelBlock = this.callback;
            // orderIndex is read when the callback is invoked, not when it is built, so a null
            // result throws a NullPointerException only at this point.
            cancelBlock.invoke(new CancelLimitOrderAction(this.result.orderIndex));
            return Unit.INSTANCE;
         case 2:
            Function1 block = this.callback;
            PerpsLimitOrder order = this.result;
            block.invoke(order);
            return Unit.INSTANCE;
         case 3:
            Function1 block3 = this.callback;
            PerpsLimitOrder order3 = this.result;
            block3.invoke(order3);
            return Unit.INSTANCE;
         default:
            Function1 defaultBlock = this.callback;
            PerpsLimitOrder defaultOrder = this.result;
            defaultBlock.invoke(defaultOrder);
            return Unit.INSTANCE;
      }
   }
}
