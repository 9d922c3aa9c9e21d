package unnamed;

public abstract class SharedDefaults2 {
    public static final SynchronizedLazy fastSpring;
    public static final SynchronizedLazy mediumSpring;
    public static final SynchronizedLazy slowSpring;

    static {
        ServiceFactory2 fastFactory = new ServiceFactory2((byte) 4);
        // Each spec is built on first access, not when the class loads. The three differ only in
        // the byte passed to ServiceFactory2.
        fastSpring = LazyFactory.create(fastFactory);
        ServiceFactory2 mediumFactory = new ServiceFactory2((byte) 5);
        mediumSpring = LazyFactory.create(mediumFactory);
        ServiceFactory2 slowFactory = new ServiceFactory2((byte) 6);
        slowSpring = LazyFactory.create(slowFactory);
    }

    public static final EmptyStyle emptyStyle = new EmptyStyle(null, null, null, null);
}
