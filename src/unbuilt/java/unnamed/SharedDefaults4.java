/*
 * Holds one shared value from ServiceFactory2 kind 11, built on first access through Kotlin's
 * synchronized lazy.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDefaults4 {
    public static final Lazy sharedDefaults = LazyKt.lazy(new ServiceFactory2((byte) 11));
}
