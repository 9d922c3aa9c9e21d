/*
 * Defines a FieldSpec for the TON chain, with a shared instance whose name and key are both TON.
 */
package unnamed;

public final class AlphaCoin extends FieldSpec {
    public static final AlphaCoin INSTANCE = new AlphaCoin(Chains.Ton, "TON", "TON", null, new KeyType(9), 136);

    public AlphaCoin(Chains chain, String name, String key, String title, KeyType keyType, int flags) {
        super(chain, name, key, title, keyType, flags);
    }
}
