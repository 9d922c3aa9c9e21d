/*
 * Builds a DelegateLastClassLoader over the given path with the given loader as parent; init does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static void init() {}

    public static DelegateLastClassLoader createClassLoader(
            ClassLoader loader, String path) {
        return new DelegateLastClassLoader(path, loader);
    }
}
