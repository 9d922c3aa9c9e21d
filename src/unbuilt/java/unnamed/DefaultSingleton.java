/*
 * Provides one shared instance of this SingletonBase subclass through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
