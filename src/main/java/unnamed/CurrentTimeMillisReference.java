/*
 * Kotlin function reference to System.currentTimeMillis, used as a no-argument Function0 through
 * the shared INSTANCE. Each invoke reads the clock again and returns the value boxed as a Long.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisReference extends FunctionReferenceImpl
        implements Function0 {
    /**
     * Arity 0 and the JVM descriptor "currentTimeMillis()J" describe a static method that takes
     * nothing and returns long.
     */
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
