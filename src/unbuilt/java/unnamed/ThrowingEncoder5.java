/*
 * Registers three FieldOption layers nested around ArgumentFactory(1), with indices 2 then 3, once
 * at class initialization, while encode throws for any object.
 */
package unnamed;

public final class ThrowingEncoder5 implements ObjectEncoder {

    public static final ThrowingEncoder5 instance = new ThrowingEncoder5();

    static {
        Class<FieldOption> innerOptionClass = FieldOption.class;
        Class<FieldOption> middleOptionClass = FieldOption.class;
        ClassRegistry.register(HashUtils.annotate(FieldOption.class, ClassRegistry.withIndex(HashUtils.annotate(middleOptionClass, ClassRegistry.withIndex(HashUtils.annotate(innerOptionClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Nothing is ever written, because the error is built from obj and thrown.
        throw ErrorFactory.unexpected(obj);
    }
}
