/*
 * Singleton Consumer2 that turns any encode call into a failure; loading the class also passes
 * TypedRecord.class with a FieldCounter(1) through AddressUtil.s to SchemaRegistry.k.
 */
package unnamed;

public final class ErrorThrowingHandler implements Consumer2 {
    public static final ErrorThrowingHandler INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally; always throws what ListHashing.encodingError builds from obj.
        throw ListHashing.encodingError(obj);
    }

    static {
        ErrorThrowingHandler errorThrowingHandler = new ErrorThrowingHandler();
        INSTANCE = errorThrowingHandler;
        // Runs once when the class loads, after INSTANCE is assigned.
        SchemaRegistry.k(AddressUtil.s(TypedRecord.class, new FieldCounter(1)));
    }
}
