/*
 * Singleton encoder whose encode throws the error built by Errors.unexpected for the first
 * argument. Loading the class registers FieldOption through nested HashUtils.annotated and
 * ClassRegistry.withTag calls with tags 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer5 implements ObjectEncoder {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        Class cls = FieldOption.class;
        ClassRegistry.register(HashUtils.annotated(cls, ClassRegistry.withTag(HashUtils.annotated(cls, ClassRegistry.withTag(HashUtils.annotated(cls, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
