/*
 * Holder of lazily supplied resources. Its close shuts only the EventDatabase obtained from the
 * connection source.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public Config2 lock;
    public LazySource connection;
    public LazySource fallback;
    public LazySource providerSource;
    public LazySource sessionSource;
    public ClientHolder2 scope;

    @Override
    public final void close() {
        ((EventDatabase) this.connection.get()).close();
    }
}
