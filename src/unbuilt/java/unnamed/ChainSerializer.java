package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Chains are written as getKey() and read back through WalletRegistry.findByName, so a written key
 * must be a name that lookup accepts.
 */
public final class ChainSerializer implements lb9 {
    public static final ChainSerializer instance = new ChainSerializer();
    public static final m0g descriptor = b2o.a("Chain", f0g.m);

    @Override
    public final Object deserialize(iw4 decoder) {
        String name = decoder.v();
        Chain.Companion.getClass();

        Chain chain = WalletRegistry.findByName(name);
        if (chain != null) {
            return chain;
        }
        // An unknown name fails decoding instead of yielding null.
        throw new SerializationException("Unknown chain: ".concat(name));
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object object) {
        Chain value = (Chain) object;
        // Both getClass calls throw NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        value.getClass();
        encoder.D(value.getKey());
    }
}
