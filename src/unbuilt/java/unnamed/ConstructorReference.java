/*
 * A zero-argument function whose invoke builds a new ConstructorTarget on each call; INSTANCE is
 * the one shared reference, described by arity 0, name "<init>" and signature "<init>()V" as the
 * no-argument constructor.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class ConstructorReference extends FunctionReferenceImpl implements Function0 {
    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ConstructorTarget();
    }

    public static final ConstructorReference INSTANCE = new ConstructorReference(0, ConstructorTarget.class, "<init>", "<init>()V", 0);
}
