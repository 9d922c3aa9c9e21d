/*
 * Holds one value built by ServiceFactory5 on first access through Kotlin's synchronized lazy.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
   public static final Lazy lazyDefault = LazyKt.lazy(new ServiceFactory5((byte) 15));
}
