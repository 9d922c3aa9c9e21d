/*
 * Single shared instance of a MarkerInterface2 implementation with no members.
 */
package unnamed;

public final class NoopCallbackImpl implements MarkerInterface2 {
    public static final NoopCallbackImpl INSTANCE;

    static {
        INSTANCE = new NoopCallbackImpl();
    }
}
