/*
 * A base log handler whose defaults ignore each record, report the default filter level and return
 * a no-op error handler.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogHandler {
    public void publish(String record, Level level, boolean z) {
    }

    public LevelFilter getFilterLevel() {
        return LevelFilter.DEFAULT;
    }

    public AbiTypes getErrorHandler() {
        return NoOpHandler.INSTANCE;
    }
}
