/*
 * Logger7 implementation whose log call ignores its message and does nothing.
 */
package unnamed;

public final class NoOpLogger implements Logger7 {
    @Override
    public final void log(String str) {
    }
}
