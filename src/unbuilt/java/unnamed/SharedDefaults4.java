package unnamed;

public abstract class SharedDefaults4 {
    /**
     * Created on first access through the synchronized lazy, then reused.
     */
    public static final SynchronizedLazy sharedDefaults = LazyFactory.create(new ServiceFactory2((byte) 11));
}
