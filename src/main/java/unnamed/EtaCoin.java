/*
 * The Polygon coin, named "Polygon" with key "POL", kept as one shared instance built on
 * FieldSpec.
 */
package unnamed;

public final class EtaCoin extends FieldSpec {
    public static final EtaCoin INSTANCE = new EtaCoin(Chains.Polygon, "Polygon", "POL", null, new KeyType(18), 136);

    public EtaCoin(Chains chain, String name, String key, String title, KeyType keyType, int flags) {
        super(chain, name, key, title, keyType, flags);
    }
}
