/*
 * Singleton log handler, created when the class loads, that overrides only toString and names
 * itself "No-op Provider".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider2 extends AbstractLogHandler {
    public static final NoOpProvider2 INSTANCE;

    static {
        NoOpProvider2 noOpProvider2 = new NoOpProvider2();
        new AtomicBoolean(false);
        INSTANCE = noOpProvider2;
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
