/*
 * Holds one shared, stateless instance in the static INSTANCE field.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
