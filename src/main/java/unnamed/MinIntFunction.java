/*
 * Function reference to the two-int min in kotlin.math, usable as a Function2. MIN is the shared
 * instance.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {

   public static final MinIntFunction MIN = new MinIntFunction(2, kotlin.math.MathKt.class, "min", "min(II)I", 1);

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments may be any Number and are truncated through intValue, so invoke(3.9, 7L)
      // returns 3.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }
}
