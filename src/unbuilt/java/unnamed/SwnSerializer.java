/*
 * Registers a field binding for FieldOption when the class loads and keeps one shared instance
 * whose encode always throws.
 */
package unnamed;

public final class SwnSerializer implements ObjectEncoder {
    public static final SwnSerializer INSTANCE = new SwnSerializer();

    static {
        Class<FieldOption> optionClass = FieldOption.class;
        Class<FieldOption> optionClass2 = FieldOption.class;
        // Three nested bindField calls on FieldOption: the innermost wraps an ArgumentFactory made
        // with 1, and withIndex wraps the next two with 2 and then 3.
        ClassRegistry.register(HashUtils.bindField(FieldOption.class, ClassRegistry.withIndex(HashUtils.bindField(optionClass2, ClassRegistry.withIndex(HashUtils.bindField(optionClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
