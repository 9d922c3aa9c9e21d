/*
 * When the class initializes, it registers a PenMessage descriptor nested three deep, tagged 2 and
 * then 3 around a PenValueFactory(1) base, while encode always throws Errors.unexpected.
 */
package unnamed;

public final class PenRegistration implements ObjectEncoder {

    public static final PenRegistration INSTANCE = new PenRegistration();

    static {
        Registrations.register(Descriptors.of(PenMessage.class,
                Descriptors.withTag(Descriptors.of(PenMessage.class,
                        Descriptors.withTag(Descriptors.of(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        throw Errors.unexpected(value);
    }
}
