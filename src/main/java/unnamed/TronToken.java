package unnamed;

public final class TronToken extends FieldSpec {
    /**
     * Single shared descriptor, built once in the static initializer.
     */
    public static final TronToken instance;

    static {
        Chains chains = Chains.Tron;
        KeyType keyType = new KeyType(6);
        // This list is not kept; only the constructor call below sets
        // instance.
        ArrayUtils.of(new ChainStandard[]{ChainStandard.Trc10, ChainStandard.Trc20});
        instance = new TronToken(chains, "TRON", "TRX", "TRON", keyType, 128);
    }

    public TronToken(Chains chains, String name, String key, String title, KeyType keyType, int defaults) {
        super(chains, name, key, title, keyType, defaults);
    }
}
