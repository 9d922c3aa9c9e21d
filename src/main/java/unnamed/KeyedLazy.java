/*
 * Pairs a key with a value factory; equality and hashing look only at the key, so instances with
 * equal keys but different factories are interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedLazy {
    
    public final Object key;
    public final Function0 valueFactory;
    
    public KeyedLazy(Object key, Function0 function0) {
        this.key = key;
        this.valueFactory = function0;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass; a null key throws in equals and hashCode.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.key.equals(((KeyedLazy) obj).key);
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
