/*
 * Closeable handle exposing a database name, its SqlDatabase session and a write-ahead-logging
 * switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    public String getDatabaseName();

    public SqlDatabase getSession();

    public void setWriteAheadLoggingEnabled(final boolean enabled);
}
