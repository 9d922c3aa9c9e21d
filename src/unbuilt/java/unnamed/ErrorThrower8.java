/*
 * An encoder whose encode always throws the error that Errors.forValue builds for the value.
 * Loading the class creates the shared instance and registers PenMessage through four nested
 * attach steps, tagged 2, 3 and 4 between them.
 */
package unnamed;

public final class ErrorThrower8 implements ValueEncoder {
    public static final ErrorThrower8 INSTANCE;
    
    public ErrorThrower8() {
        super();
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        throw Errors.forValue(value);
    }
    
    static {
        INSTANCE = new ErrorThrower8();
        ClassRegistry.register(HashUtils.attach(PenMessage.class, HashUtils.tagged(HashUtils.attach(PenMessage.class, HashUtils.tagged(HashUtils.attach(PenMessage.class, HashUtils.tagged(HashUtils.attach(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)));
    }
}
