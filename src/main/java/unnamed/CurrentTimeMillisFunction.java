/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function object, so code that takes a
 * Function0 clock can call invoke and get the current wall-clock time in milliseconds as a boxed
 * Long.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
   /**
    * One shared instance is enough because the object holds no state; arity 0 and the JVM
    * descriptor "()J" describe a no-argument method that returns a long.
    */
   public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   @Override
   public Object invoke() {
      return System.currentTimeMillis();
   }

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
