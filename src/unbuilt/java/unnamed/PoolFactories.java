/*
 * Exposes one shared gzb built with argument 0 and makes new default ones.
 */
package unnamed;

public abstract class PoolFactories {
    public static final gzb SHARED = new gzb(0);

    public static final gzb createPool() {
        return new gzb();
    }
}
