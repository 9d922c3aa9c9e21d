/*
 * A FieldSpec subclass whose shared INSTANCE describes the Solana chain.
 */
package unnamed;

public final class LambdaCoin extends FieldSpec {
    /**
     * Nine decimals through KeyType, no title, and flags passed to FieldSpec unchanged.
     */
    public static final LambdaCoin INSTANCE = new LambdaCoin(Chains.Solana, "Solana", "SOL", null, new KeyType(9), 136);

    public LambdaCoin(Chains chain, String name, String key, String title, KeyType keyType, int flags) {
        super(chain, name, key, title, keyType, flags);
    }
}
