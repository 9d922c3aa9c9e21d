/*
 * Three lazy values, each built by a ServiceFactory2 with a different kind byte only when it is
 * first read, plus a shared EmptyStyle whose four arguments are all null.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDefaults2 {
    public static final Lazy fastSpring;
    public static final Lazy mediumSpring;
    public static final Lazy slowSpring;

    static {
        ServiceFactory2 fastFactory = new ServiceFactory2((byte) 4);
        fastSpring = LazyKt.lazy(fastFactory);
        ServiceFactory2 mediumFactory = new ServiceFactory2((byte) 5);
        mediumSpring = LazyKt.lazy(mediumFactory);
        ServiceFactory2 slowFactory = new ServiceFactory2((byte) 6);
        slowSpring = LazyKt.lazy(slowFactory);
    }

    public static final EmptyStyle emptyStyle = new EmptyStyle(null, null, null, null);
}
