/*
 * Holds one shared FieldSpec instance built from Avalanche chain values, and the constructor
 * passes every argument unchanged to FieldSpec.
 */
package unnamed;

public final class ThetaCoin extends FieldSpec {
    public static final ThetaCoin INSTANCE = new ThetaCoin(Chains.Avalanche, "Avalanche", "AVAX", null, new KeyType(18), 136);

    public ThetaCoin(Chains chain, String name, String key, String title, KeyType keyType, int flags) {
        super(chain, name, key, title, keyType, flags);
    }
}
