/*
 * A singleton consumer that rejects every value by throwing the error built by Errors.unsupported.
 * Loading the class first registers a PenMessage binding built from a PenValueFactory combination
 * repeated twice.
 */
package unnamed;

public final class ThrowingConsumer6 implements ValueConsumer {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    // Registers the pen message binding when the class is loaded.
    static {
        Class<PenMessage> penClass = PenMessage.class;
        ClassRegistry.register(HashUtils.combine(PenMessage.class,
                HashUtils.repeat(HashUtils.combine(penClass, new PenValueFactory(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object encoder) {
        throw Errors.unsupported(value);
    }
}
