package unnamed;
import kotlin.Lazy;

public abstract class SharedDefaults3 {
    /**
     * Built on first access, while sharedCache is created when the class loads.
     */
    public static final Lazy lazyFactory = LazyKt.lazy(new DefaultValueFactory((byte) 14));
    public static final SharedState sharedCache;
    static {
        sharedCache = new SharedState();
    }
}
