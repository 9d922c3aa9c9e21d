/*
 * Singleton whose static initialiser builds a nested chain of ProtoField descriptors and registers
 * it with SchemaRegistry once, when the class loads; its a method rejects every value.
 */
package unnamed;

public final class FieldTypeRegistry implements jgc {
    public static final FieldTypeRegistry INSTANCE = new FieldTypeRegistry();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        Class<ProtoField> fieldType2 = ProtoField.class;
        Class<ProtoField> fieldType3 = ProtoField.class;
        // The innermost fieldOf wraps ValueSupplier(1); each outer fieldOf wraps the previous
        // result after it is tagged 2, then 3, then 4.
        SchemaRegistry.register(HashUtils.fieldOf(ProtoField.class, SchemaRegistry.tag(HashUtils.fieldOf(fieldType3,
                SchemaRegistry.tag(HashUtils.fieldOf(fieldType2, SchemaRegistry.tag(HashUtils.fieldOf(fieldType, new ValueSupplier(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Throws for every call, whatever obj2 is.
        throw Errors.unsupportedValue(obj);
    }
}
