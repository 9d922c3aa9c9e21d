/*
 * Supplies a value picked by variant: get() calls transportRegistry.a with one fixed name string,
 * a new json or proto EncodingType and a third argument chosen per variant, then returns that
 * call's result.
 */
package unnamed;

public final class TransportFactoryProvider implements ValueProvider {
    public final byte variant;
    public final w2l transportRegistry;

    public TransportFactoryProvider(
            final w2l transportRegistry,
            final byte variant) {
        this.variant = variant;
        this.transportRegistry = transportRegistry;
    }

    @Override
    public final Object get() {
        switch (variant){
            case 0:
                return transportRegistry.a("FIREBASE_ML_SDK", new EncodingType("json"), ByteCodec.HEX_CODEC);
            case 1:
                return transportRegistry.a("FIREBASE_ML_SDK", new EncodingType("proto"), HermesBatch.KIND_9);
            case 2:
                return transportRegistry.a("FIREBASE_ML_SDK", new EncodingType("json"), new ConfigValueType((byte) 5));
            // Any variant other than 0, 1 or 2 takes this proto branch.
            default:
                return transportRegistry.a("FIREBASE_ML_SDK", new EncodingType("proto"), new ConfigFlagProvider2((byte) 5));
        }

    }
}
