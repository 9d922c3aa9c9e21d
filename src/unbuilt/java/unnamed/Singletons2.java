/*
 * Holds one eagerly created SingletonImpl, shared through INSTANCE.
 */
package unnamed;

public abstract class Singletons2 {
    public static final SingletonImpl INSTANCE = new SingletonImpl();
}
