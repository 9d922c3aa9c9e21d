/*
 * An encoder singleton for FieldOption. Loading the class registers field annotations built from
 * ArgumentFactory(1) and index 2, and encode always throws Errors.unsupported.
 */
package unnamed;

public final class FieldOptionEncoder implements ObjectEncoder {
    public static final FieldOptionEncoder INSTANCE = new FieldOptionEncoder();

    static {
        Class<FieldOption> cls = FieldOption.class;
        ClassRegistry.register(HashUtils.annotateField(FieldOption.class, ClassRegistry.withIndex(HashUtils.annotateField(cls, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
