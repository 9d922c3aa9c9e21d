/*
 * Mutable ConnectionListener that carries a data source, a count and a ThemeUtils listener.
 */
package unnamed;

public final class ConnectionState3 implements ConnectionListener {
    public ConnectionDataSource dataSource;
    public int count;
    public ThemeUtils listener;
}
