package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

public final class IntMinReference extends FunctionReferenceImpl implements Function2 {
    public static final IntMinReference MIN;

    public IntMinReference(final int arity, final Class klass, final String name, final String signature, final int arityMode) {
        super(arity, klass, name, signature, arityMode);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Any Number is narrowed by a, so 3.9 counts as 3 and a long above
        // Integer.MAX_VALUE wraps. The result is a boxed Integer.
        final int a = ((Number)p1).intValue();
        final int b = ((Number)p2).intValue();

        return Math.min(a, b);
    }

    static {
        // Built once. The arity of 2 matches the two arguments invoke reads.
        MIN = new IntMinReference(2, kotlin.math.MathKt.class, "min", "min(II)I", 1);
    }
}
