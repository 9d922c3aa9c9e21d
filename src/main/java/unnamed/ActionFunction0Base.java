/*
 * Base for zero-argument Kotlin function references; the constructor fixes arity 0 and leaves the
 * reference details null.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public abstract class ActionFunction0Base extends FunctionReferenceImpl implements Function0 {
    public static final int ARITY = 0;

    protected ActionFunction0Base() {
      super(0, null, null, null, 0);
   }
}
