/*
 * Encoder singleton whose encode throws an error built from the value on every call. Loading the
 * class also registers a key composed from PenMessage.
 */
package unnamed;

public final class ThrowingConsumer implements PairEncoder
{
    public static final ThrowingConsumer INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw Errors.forValue(value);
    }
    
    static {
        INSTANCE = new ThrowingConsumer();
        ClassRegistry.register(HashUtils.combine(PenMessage.class, HashUtils.withTag(HashUtils.combine(PenMessage.class, HashUtils.withTag(HashUtils.combine(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }
}
