/*
 * Exposes one shared encoder. Its class initializer registers a FieldOption chain once, while
 * encode throws whatever Errors.create builds from its first argument.
 */
package unnamed;

public final class ConsumerSingleton implements ObjectEncoder {
    public static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    static {
        Class<FieldOption> innerClass = FieldOption.class;
        Class<FieldOption> middleClass = FieldOption.class;
        // Registers FieldOption nested three levels, built with arguments 1, 2 and 3, when the
        // class initializes.
        ClassRegistry.register(HashUtils.create(FieldOption.class, ClassRegistry.wrap(HashUtils.create(middleClass, ClassRegistry.wrap(HashUtils.create(innerClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The second argument is never read, and encode cannot return normally.
        throw Errors.create(obj);
    }
}
