/*
 * Base for serializers that write values as strings, reporting a string format to visitors and a
 * "string" schema node.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class StringSerializerBase extends ScalarSerializerBase {
    @Override
    public void acceptJsonFormatVisitor(JsonFormatVisitor jsonFormatVisitor, JsonFormatType jsonFormatType) {
        visitStringFormat(jsonFormatVisitor, jsonFormatType);
    }

    @Override
    public SchemaNode getSchema(SerializerContext provider, Type typeHint) {
        return createSchemaNode("string", true);
    }

    @Override
    public void serializeWithType(Object value, JsonOutput gen, SerializerContext serializers, cil typeSer) {
        // serialize runs between typeSer.j and typeSer.n, both given the same value and generator,
        // so its output falls between them.
        typeSer.j(value, gen);
        serialize(value, gen, serializers);
        typeSer.n(value, gen);
    }

    public StringSerializerBase(Class<?> cls) {
        super(cls);
    }
}
