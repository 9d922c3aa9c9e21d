/*
 * Serializes boolean arrays through the qf0 serializer base and also answers emptiness, schema and
 * format-visitor queries. Each element goes to gen.C; a single-element array may be written bare,
 * without the gen.f0 and gen.J calls that otherwise surround the elements.
 */
package unnamed;

import java.lang.reflect.Type;

public final class BooleanArraySerializer extends qf0 {
    public BooleanArraySerializer(qf0 source, TypeDescriptorProvider2 property, Boolean unwrapSingle) {
        super(source, property, unwrapSingle);
    }

    @Override
    public final boolean isEmpty(gci provider, Object value) {
        boolean[] array = (boolean[]) value;
        // A null array counts as empty, the same as a zero-length one.
        return ((array == null) || (array.length == 0));
    }

    @Override
    public final void serialize(Object value, p09 gen, gci provider) {
        boolean[] array = (boolean[]) value;
        int len = array.length;

        // Bare output needs length 1 and either d being TRUE, or d null with
        // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED enabled on the provider; d set to FALSE always keeps
        // the surrounding calls.
        if (len == 1 && ((this.d == null && provider.d.l(xbi.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || (this.d == Boolean.TRUE))) {

            int i1 = array.length;
            for (int i = 0; i < i1; ++i) {
                gen.C(array[i]);
            }

            return;
        }

        gen.f0();

        int i1 = array.length;
        for (int i = 0; i < i1; ++i) {
            gen.C(array[i]);
        }

        gen.J();
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitor visitor, JsonFormatType type) {
        visitArrayFormat(visitor, type, l09.BOOLEAN);
    }

    @Override
    public final n19 getSchema(gci provider, Type type) {
        // The schema is an "array" node whose "items" entry is a "boolean" node.
        JsonObjectNode schemaNode = createSchemaNode("array", true);

        JsonObjectNode itemSchema = createSchemaNode("boolean");
        schemaNode.u("items", itemSchema);

        return schemaNode;
    }

    static {
        chl.i.getClass();
        chl.k(Boolean.class);
    }

    public BooleanArraySerializer(Class clazz) {
        super(clazz);
    }
}
