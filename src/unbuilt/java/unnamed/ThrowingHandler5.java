/*
 * EncoderCallback whose handle never returns normally; it throws whatever Errors.forValue builds
 * from the value. Loading the class registers PenEvent with a PenValueFactory.
 */
package unnamed;

public final class ThrowingHandler5 implements EncoderCallback {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        ClassRegistry.register(HashUtils.entry(PenEvent.class, new PenValueFactory(1)));
    }

    @Override
    public final void handle(Object value, Object object2) {
        throw Errors.forValue(value);
    }
}
