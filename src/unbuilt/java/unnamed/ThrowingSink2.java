/*
 * A sink whose method always throws. A type registration is performed when the class loads.
 */
package unnamed;

public final class ThrowingSink2
        implements jgc {
    public static final ThrowingSink2 INSTANCE = new ThrowingSink2();

    static {
        ClassRegistry.register(
                HashUtils.create(FieldOption.class, ClassRegistry.withFlags(
                        HashUtils.create(FieldOption.class, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void a(
            Object obj, Object obj2
    ) {
        // Throws whatever Errors.fail builds from the first argument. The second argument is not
        // used.
        throw Errors.fail(obj);
    }
}
