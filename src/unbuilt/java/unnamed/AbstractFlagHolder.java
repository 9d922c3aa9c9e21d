/*
 * Abstract stub base class that passes 0 to its superclass constructor and exposes a DEFAULT_FLAGS
 * constant fixed at zero.
 */
package unnamed;

public abstract class AbstractFlagHolder extends RemoteStub implements RemoteService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractFlagHolder() {
        super(0);
    }
}
