/*
 * Offers a shared instance, created when the class initializes, as INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder extends SingletonType {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
