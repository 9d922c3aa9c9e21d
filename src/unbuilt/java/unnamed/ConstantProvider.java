/*
 * No-argument callback that returns, on every call, the ReceiverDescriptor passed to its
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
   public final byte value;
   public final ReceiverDescriptor target;

   public ConstantProvider(ReceiverDescriptor target, byte value) {
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int selector = this.value;
      return this.target;
   }
}
