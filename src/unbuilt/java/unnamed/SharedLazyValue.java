package unnamed;

public final class SharedLazyValue extends ClassResolver
{
    public static final q6k LAZY_VALUE;
    
    static {
        LAZY_VALUE = lo9.b(LazyInitializers.SHARED_VALUE);
    }
    
    public SharedLazyValue(final ResolverContext context) {
        super(context);
    }
}
