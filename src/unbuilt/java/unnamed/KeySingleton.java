/*
 * Singleton KeyProvider with no per-instance state that returns one long, copied from
 * NetworkFeeRepository.keyId when the class is first initialized.
 */
package unnamed;

public final class KeySingleton implements KeyProvider {
    public static final KeySingleton INSTANCE = new KeySingleton();
    public static final long KEY_VALUE;

    static {
        int slot = NetworkFeeRepository.keySlot;
        KEY_VALUE = NetworkFeeRepository.keyId;
    }

    @Override // unnamed.KeyProvider
    public final long getKey() {
        return KEY_VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every KeySingleton counts as equal to every other, which the constant hashCode below
        // matches.
        if (!(o instanceof KeySingleton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1793170070;
    }

    @Override
    public final String toString() {
        return "Key";
    }
}
