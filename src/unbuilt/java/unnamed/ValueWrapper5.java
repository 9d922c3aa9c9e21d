/*
 * Key provider that only stores the KeyToken it was built with.
 */
package unnamed;

public final class ValueWrapper5 implements KeyProvider {
    public final KeyToken source;

    public ValueWrapper5(KeyToken source) {
        this.source = source;
    }
}
