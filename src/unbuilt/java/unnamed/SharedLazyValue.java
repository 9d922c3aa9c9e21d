/*
 * Subclass of ClassResolver that holds one lazily computed static value, shared by all instances.
 */
package unnamed;
import kotlin.LazyKt;

public final class SharedLazyValue extends ClassResolver
{
    public static final q6k LAZY_VALUE;
    
    static {
        // The initializer runs only on first access to the value.
        LAZY_VALUE = LazyKt.lazy(LazyInitializers.SHARED_VALUE);
    }
    
    public SharedLazyValue(final ResolverContext context) {
        super(context);
    }
}
