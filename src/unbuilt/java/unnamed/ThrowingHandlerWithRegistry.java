/*
 * Shared handler whose a method always throws the error from Errors.noEncoder for the given
 * object, whatever encoder is passed. Its static block builds a nested registration and hands it
 * to ClassRegistry.k when the class loads.
 */
package unnamed;

public final class ThrowingHandlerWithRegistry implements jgc {
    public static final ThrowingHandlerWithRegistry instance = new ThrowingHandlerWithRegistry();

    @Override
    public final void a(Object obj, Object encoder) {
        throw Errors.noEncoder(obj);
    }

    static {
        // The value is built inside out: the innermost HashUtils.t over FieldOption and
        // ArgumentFactory(1) goes to ClassRegistry.j with 2. That result is wrapped by HashUtils.t
        // again and passed to j with 3, then the same happens with 4 and 5, and ClassRegistry.k
        // receives the outermost result.
        ClassRegistry.k(
                HashUtils.t(FieldOption.class,
                        ClassRegistry.j(
                                HashUtils.t(FieldOption.class,
                                        ClassRegistry.j(
                                                HashUtils.t(FieldOption.class,
                                                        ClassRegistry.j(
                                                                HashUtils.t(FieldOption.class,
                                                                        ClassRegistry.j(
                                                                                HashUtils.t(FieldOption.class, new ArgumentFactory(1)
                                                                                ),
                                                                                2)
                                                                ),
                                                                3)
                                                ),
                                                4)
                                ),
                                5)
                )
        );
    }
}
