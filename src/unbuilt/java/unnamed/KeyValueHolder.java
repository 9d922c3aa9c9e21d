/*
 * An immutable pair in which the ChainStore is checked for null and the QuoteBundle is not.
 */
package unnamed;

public final class KeyValueHolder {
    public final QuoteBundle key;
    public final ChainStore value;

    public KeyValueHolder(QuoteBundle quoteBundle, ChainStore chainStore) {
        chainStore.getClass();
        this.key = quoteBundle;
        this.value = chainStore;
    }
}
