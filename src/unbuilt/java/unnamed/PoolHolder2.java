/*
 * Keeps one PoolBase, created at class load, in a static field.
 */
package unnamed;

public abstract class PoolHolder2 {
    public static final PoolBase pool = new PoolBase();
}
