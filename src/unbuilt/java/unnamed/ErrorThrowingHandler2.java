/*
 * Loading the class registers a ProtoField descriptor tagged with index 2. encode never writes
 * anything and throws the error from Errors.unexpectedValue for every value.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements Consumer2 {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Descriptors.register(Annotations.pair(ProtoField.class,
                Descriptors.withIndex(Annotations.pair(fieldClass, new ProtoFieldImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpectedValue(value);
    }
}
