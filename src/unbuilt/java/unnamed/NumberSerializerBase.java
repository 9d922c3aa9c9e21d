/*
 * A base serializer for numbers that reports them as integer or floating point to schema visitors
 * and switches to string output when a format override asks for it. The number kind, fixed at
 * construction, decides the visit path, and the schema type string feeds getSchema.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class NumberSerializerBase extends StringSerializerBase implements ContextualWriter {
    public final NumberKind numberType;
    public final String schemaType;
    public final boolean isInteger;

    public NumberSerializerBase(Class<?> cls, NumberKind numberType, String str) {
        super(cls);
        this.numberType = numberType;
        this.schemaType = str;
        // Only INT, LONG and BIG_INTEGER count as integers; every other NumberKind is visited as
        // floating point.
        this.isInteger = numberType == NumberKind.INT || numberType == NumberKind.LONG || numberType == NumberKind.BIG_INTEGER;
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitor jsonFormatVisitor, JsonFormatType jsonFormatType) {
        if (this.isInteger) {
            visitIntFormat(jsonFormatVisitor, jsonFormatType, this.numberType);
        } else {
            visitFloatFormat(jsonFormatVisitor, jsonFormatType, this.numberType);
        }
    }

    @Override
    public final ValueWriter createContextual(SerializerContext context, TypeDescriptorProvider2 typeDescriptorProvider2) {
        FormatOverride findFormatOverrides = findFormatOverrides(context, typeDescriptorProvider2, handledType());
        // With no override, or a shape ordinal other than 8, this serializer is kept; ordinal 8
        // returns the shared string serializer.
        if (findFormatOverrides == null || findFormatOverrides.shape.ordinal() != 8) {
            return this;
        }
        return ScalarSerializer.stringInstance;
    }

    @Override
    public final SchemaNode getSchema(SerializerContext context, Type type) {
        // Both context and type are ignored, so the schema depends only on the type string given
        // at construction.
        return createSchemaNode(this.schemaType, true);
    }
}
