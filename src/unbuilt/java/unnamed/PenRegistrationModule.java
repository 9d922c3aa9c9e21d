/*
 * Registers encoding metadata for PenMessage once, when the class loads, and exposes a singleton
 * ObjectEncoder whose encode always throws.
 */
package unnamed;

public final class PenRegistrationModule implements ObjectEncoder {
    public static final PenRegistrationModule instance = new PenRegistrationModule();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any object passed here is rejected with the error built by Errors.unexpected.
        throw Errors.unexpected(obj);
    }

    static {
        Class<PenMessage> cls = PenMessage.class;
        Class<PenMessage> cls2 = PenMessage.class;
        Class<PenMessage> cls3 = PenMessage.class;
        Class<PenMessage> cls4 = PenMessage.class;
        Class<PenMessage> cls5 = PenMessage.class;
        Class<PenMessage> cls6 = PenMessage.class;
        Class<PenMessage> cls7 = PenMessage.class;
        Class<PenMessage> cls8 = PenMessage.class;
        Class<PenMessage> cls9 = PenMessage.class;

        // The innermost layer pairs PenMessage with a PenValueFactory given 1. Each outer layer
        // tags the result so far with the next index, 2 through 10, and combines it with
        // PenMessage again.
        ClassRegistry.register(HashUtils.combine(PenMessage.class, HashUtils.withIndex(HashUtils.combine(cls9, HashUtils.withIndex(HashUtils.combine(cls8, HashUtils.withIndex(HashUtils.combine(cls7, HashUtils.withIndex(HashUtils.combine(cls6, HashUtils.withIndex(HashUtils.combine(cls5, HashUtils.withIndex(HashUtils.combine(cls4, HashUtils.withIndex(HashUtils.combine(cls3, HashUtils.withIndex(HashUtils.combine(cls2, HashUtils.withIndex(HashUtils.combine(cls, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
