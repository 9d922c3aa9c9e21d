/*
 * Creates two shared DispatcherRef values at class load, wrapping PrimaryDispatcher and
 * SecondaryDispatcher.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final DispatcherRef primary = new DispatcherRef(PrimaryDispatcher.INSTANCE);
    public static final DispatcherRef secondary;

    static {
        secondary = new DispatcherRef(SecondaryDispatcher.INSTANCE);
    }
}
