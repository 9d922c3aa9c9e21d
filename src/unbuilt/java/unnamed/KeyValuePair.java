/*
 * Immutable pairing of a PerpsActivator with a WalletKeyDerivation, both stored as given.
 */
package unnamed;

public final class KeyValuePair {

    public final PerpsActivator key;
    public final WalletKeyDerivation value;

    public KeyValuePair(PerpsActivator key, WalletKeyDerivation value) {
        super();
        this.key = key;
        this.value = value;
    }
}
