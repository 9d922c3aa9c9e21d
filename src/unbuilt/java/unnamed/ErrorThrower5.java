/*
 * Encoder that rejects every value by throwing Errors.notEncodable. Loading the class also
 * registers a PenMessage binding with ClassRegistry, built from PenValueFactory(1) and the indices
 * 2 and 3.
 */
package unnamed;

public final class ErrorThrower5
        implements ObjectEncoder {
    public static final ErrorThrower5 INSTANCE = new ErrorThrower5();

    static {
        Class<PenMessage> clazz = PenMessage.class;
        Class<PenMessage> clazz2 = PenMessage.class;
        ClassRegistry.register(AddressUtil.bind(PenMessage.class, AddressUtil.withIndex(AddressUtil.bind(clazz2, AddressUtil.withIndex(AddressUtil.bind(clazz, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.notEncodable(value);
    }
}
