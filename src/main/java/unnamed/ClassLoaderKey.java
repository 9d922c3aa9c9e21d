/*
 * Wraps a class loader in a weak reference so that it can serve as a map key by identity without
 * keeping the loader reachable. The hash is taken once from the identity hash, and equality reads
 * both referents each time it is called.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey
{
    public final WeakReference<ClassLoader> loaderRef;
    public final int loaderHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        super();
        // Throws NullPointerException for a null loader before any field is set.
        classLoader.getClass();
        this.loaderRef = new WeakReference<ClassLoader>(classLoader);
        this.loaderHash = System.identityHashCode((Object)classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Once both referents are cleared, null == null makes the two keys equal.
        return (other instanceof ClassLoaderKey && this.loaderRef.get() == ((ClassLoaderKey)other).loaderRef.get());
    }

    @Override
    public final int hashCode() {
        // Stays fixed after the loader is collected, so the key keeps hashing to its original
        // bucket.
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        ClassLoader l = this.loaderRef.get();
        final String string;
        if (l != null) {
            string = l.toString();
            if (string != null) {
                return string;
            }
        }
        // Used when the loader has been collected or its own toString returned null.
        return "<null>";
    }
}
