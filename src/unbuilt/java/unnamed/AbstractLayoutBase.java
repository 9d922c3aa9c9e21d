/*
 * Abstract base joining AidlStub and LayoutContract, always passing null upward.
 */
package unnamed;

public abstract class AbstractLayoutBase extends AidlStub implements LayoutContract {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractLayoutBase() {
        super(null);
    }
}
