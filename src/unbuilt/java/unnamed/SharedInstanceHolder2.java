/*
 * Exposes one eagerly created shared instance of a SharedHolderBase subclass.
 */
package unnamed;

public final class SharedInstanceHolder2 extends SharedHolderBase {
    public static final SharedInstanceHolder2 instance = new SharedInstanceHolder2();
}
