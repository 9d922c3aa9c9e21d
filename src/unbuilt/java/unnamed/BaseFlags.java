/*
 * Abstract RemoteStub subclass built with zero; DEFAULT_FLAGS is also zero.
 */
package unnamed;

public abstract class BaseFlags extends RemoteStub implements RemoteService2 {
    public static final int DEFAULT_FLAGS;

    protected BaseFlags() {
        super(0);
    }

    static { DEFAULT_FLAGS = 0; }
}
