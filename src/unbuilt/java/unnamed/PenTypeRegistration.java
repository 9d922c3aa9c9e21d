/*
 * Singleton whose encode always throws the exception Errors.unsupported returns. Its static
 * initializer registers one nested binding: PenMessage bound to a PenValueFactory(1), wrapped in
 * withId 2, bound again, withId 3, bound again, withId 4, and bound a last time.
 */
package unnamed;

public final class PenTypeRegistration implements ObjectEncoder {
    public static final PenTypeRegistration INSTANCE = new PenTypeRegistration();

    @Override
    public final void encode(Object obj, Object encoder) {
        throw Errors.unsupported(obj);
    }

    static {
        java.lang.Class<PenMessage> cls1;
        java.lang.Class<PenMessage> cls2;
        java.lang.Class<PenMessage> cls3;
        java.lang.Class<PenMessage> cls4;

        cls1 = PenMessage.class;
        cls2 = PenMessage.class;
        cls3 = PenMessage.class;
        cls4 = PenMessage.class;

        ClassRegistry.register(HashUtils.bind(cls1, HashUtils.withId(HashUtils.bind(cls2, HashUtils.withId(HashUtils.bind(cls3, HashUtils.withId(HashUtils.bind(cls4, new PenValueFactory(1)), 2)), 3)), 4)));
    }
}
