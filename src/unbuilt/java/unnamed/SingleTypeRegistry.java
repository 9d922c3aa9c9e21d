/*
 * Object encoder singleton. When the class loads, it registers one nested chain built from
 * FieldOption and an ArgumentFactory, and it refuses to encode any value.
 */
package unnamed;

public final class SingleTypeRegistry implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is set before the registration block
     * below runs.
     */
    public static final SingleTypeRegistry INSTANCE = new SingleTypeRegistry();

    static {
        Class<FieldOption> source = FieldOption.class;
        // Evaluated inside out. The innermost combine pairs FieldOption with ArgumentFactory(1),
        // then withIndex wraps the result with indexes 2, 3 and so on up to 7, each followed by
        // another combine with FieldOption. Only the finished outer value reaches register, once
        // per class load.
        ClassRegistry.register(
                HashUtils.combine(FieldOption.class,
                        ClassRegistry.withIndex(
                                HashUtils.combine(source,
                                        ClassRegistry.withIndex(
                                                HashUtils.combine(source,
                                                        ClassRegistry.withIndex(
                                                                HashUtils.combine(source,
                                                                        ClassRegistry.withIndex(
                                                                                HashUtils.combine(source,
                                                                                        ClassRegistry.withIndex(
                                                                                                HashUtils.combine(source,
                                                                                                        ClassRegistry.withIndex(
                                                                                                                HashUtils.combine(source,
                                                                                                                        new ArgumentFactory(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }

    @Override
    public final void encode(Object value, Object scope) {
        // Never returns normally: for any value, it throws the exception that Errors.unexpected
        // builds.
        throw Errors.unexpected(value);
    }
}
