/*
 * Holds one VariantHolder, built once from the shared flag provider and 86.
 */
package unnamed;

public final class TypeHolder {
    public static final VariantHolder DEFAULT_TYPE;

    static {
        FeatureFlagProvider companion = PhenotypeFlags.flags;
        DEFAULT_TYPE = new VariantHolder(companion, 86);
    }
}
