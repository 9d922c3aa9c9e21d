/*
 * A serializer singleton that writes any Number as an int through the generator's d0, declared
 * with NumberKind.INT and schema type integer.
 */
package unnamed;

public final class IntegerSerializer extends NumberSerializerBase {

    public static final IntegerSerializer INSTANCE;

    static {
        INSTANCE = new IntegerSerializer(Number.class, NumberKind.INT, "integer");
    }

    public IntegerSerializer(Class handledType, NumberKind kind, String schemaType) {
        super(handledType, kind, schemaType);
    }

    @Override
    public final void serialize(Object obj, p09 gen, SerializerContext context) {
        // intValue truncates, so 3.9 is written as 3.
        gen.d0(((Number)obj).intValue());
    }

}
