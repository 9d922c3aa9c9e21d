/*
 * Error callback that always throws the result of Errors.unencodable for the value. Loading the
 * class also registers FieldOption with an ArgumentFactory(1) in ClassRegistry.
 */
package unnamed;

public final class ThrowingErrorHandler4 implements EncoderCallback {
    public static final ThrowingErrorHandler4 INSTANCE = new ThrowingErrorHandler4();

    static {
        ClassRegistry.register(HashUtils.pairOf(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void handleError(Object obj, Object obj2) {
        throw Errors.unencodable(obj);
    }
}
