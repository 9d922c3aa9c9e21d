/*
 * Encoder singleton whose encode always throws the error that Errors.encodingError builds for the
 * value. When the class loads, its static block runs a chain of five AssetKey bindings, numbered 1
 * to 5, through JarVisitorAdapter.
 */
package unnamed;

public final class ExceptionThrower implements ObjectEncoder {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        JarVisitorAdapter.build(ClassBindings.bind(AssetKey.class,
                JarVisitorAdapter.attach(ClassBindings.bind(AssetKey.class,
                        JarVisitorAdapter.attach(ClassBindings.bind(AssetKey.class,
                                JarVisitorAdapter.attach(ClassBindings.bind(AssetKey.class,
                                        JarVisitorAdapter.attach(ClassBindings.bind(AssetKey.class, new ArgumentFactory(1)), 2)),
                                        3)),
                                4)),
                        5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.encodingError(value);
    }
}
