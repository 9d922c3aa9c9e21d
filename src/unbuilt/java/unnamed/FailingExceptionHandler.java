/*
 * Subclass of x6 whose override r throws NullPointerException on any call, so it never returns a
 * value.
 */
package unnamed;

public final class FailingExceptionHandler extends x6 {

    @Override
    public final boolean r(Throwable t) {
        throw null;
    }
}
