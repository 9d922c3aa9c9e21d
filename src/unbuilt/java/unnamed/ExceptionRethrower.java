/*
 * ObjectEncoder singleton whose encode always throws the error built by Errors.unsupported for the
 * given object. The static block runs a nested chain of annotate and register calls when the class
 * loads and hands the final result to ClassRegistry.finish.
 */
package unnamed;

public final class ExceptionRethrower implements ObjectEncoder {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        // Read inside out: an ArgumentFactory made with 1 is annotated with FieldOption and
        // registered with 2, and each result is annotated again and registered with the next
        // number, up to 6, before finish.
        ClassRegistry.finish(
                HashUtils.annotate(
                        FieldOption.class,
                        ClassRegistry.register(
                                HashUtils.annotate(
                                        FieldOption.class,
                                        ClassRegistry.register(
                                                HashUtils.annotate(
                                                        FieldOption.class,
                                                        ClassRegistry.register(
                                                                HashUtils.annotate(FieldOption.class, ClassRegistry.register(HashUtils.annotate(
                                                                        FieldOption.class,
                                                                        ClassRegistry.register(
                                                                                HashUtils.annotate(
                                                                                        FieldOption.class,
                                                                                        new ArgumentFactory(1)),
                                                                                2)), 3)),
                                                                4)),
                                                5)),
                                6)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // Errors.unsupported only builds the exception; throwing it here means encode never
        // returns normally.
        throw Errors.unsupported(obj);
    }
}
