/*
 * Zero-argument Kotlin function reference to SystemClock.elapsedRealtime, shared through INSTANCE
 * so callers can pass a clock as a Function0.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxed as Long because Function0 returns Object; the value is milliseconds since boot,
        // including deep sleep, so wall-clock changes do not affect it.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
