/*
 * Singleton subclass of BaseHolder declaring no members of its own.
 */
package unnamed;

public final class NoOpHolder extends BaseHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
