/*
 * Serializes String[] to JSON, either as an array or, when single-element unwrapping applies, as
 * the lone element written bare. createContextual settles which element serializer and unwrap
 * setting to use, returning this or a new copy. writeStrings then writes each element directly
 * when no element serializer is set, or delegates each one to that serializer.
 */
package unnamed;

import java.lang.reflect.Type;

public final class StringArraySerializer extends ArraySerializerBase {

    public static final StringArraySerializer INSTANCE;

    static {
        TypeFactory.i.getClass();
        TypeFactory.k(String.class);
        INSTANCE = new StringArraySerializer();
    }

    public final JsonSerializer elementSerializer;

    public StringArraySerializer() {
        super(String[].class);
        // A null elementSerializer selects the fast path in writeStrings, where the generator
        // writes each string itself.
        this.elementSerializer = null;
    }

    public StringArraySerializer(StringArraySerializer src, BeanProperty property, JsonSerializer str, Boolean bool) {
        super(src, property, bool);
        this.elementSerializer = str;
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider provider, BeanProperty property) {
        JsonSerializer contentSerializer = null;
        if (property != null) {
            AnnotationIntrospector introspector = provider._config.getAnnotationIntrospector();
            AnnotatedMember member = property.getMember();
            if (member != null) {
                Object o = introspector.d(member);
                if (o != null) {
                    contentSerializer = provider.E(o);
                }
            }
        }
        Boolean bool = findFormatFeature(provider, property, String[].class, g09.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        JsonSerializer current = this.elementSerializer;
        // A serializer found through the property's annotations takes priority; otherwise the
        // current element serializer is kept.
        if (contentSerializer == null) {
            contentSerializer = current;
        }
        JsonSerializer converted = findConvertingContentSerializer(provider, property, contentSerializer);
        JsonSerializer resolved = converted == null ?
                provider.w(String.class, property) :
                provider.A(converted, property);
        // A resolved default serializer is dropped to null, so writeStrings keeps its direct
        // writeString path.
        if (isDefaultSerializer(resolved)) {
            resolved = null;
        }
        // Both values are compared by reference; if neither changed, the existing instance is
        // reused instead of building a copy.
        if (resolved == current && bool == this._unwrapSingle) {
            return this;
        }
        return new StringArraySerializer(this, property, resolved, bool);
    }

    @Override
    public ContainerSerializer _withValueTypeSerializer(TypeSerializer unwrapper) {
        // Returning this means a value type serializer has no effect on string arrays.
        return this;
    }

    @Override
    public boolean isEmpty(SerializerProvider prov, Object value) {
        String[] array = (String[]) value;
        // Both a null array and a zero-length array count as empty.
        return array == null || array.length == 0;
    }

    @Override
    public void serialize(Object object, JsonGenerator generator, SerializerProvider provider) {
        String[] value = (String[]) object;

        if (value.length == 1) {
            Boolean bool = _unwrapSingle;
            // A non-null per-property setting wins, and the global feature decides only when it is
            // null. With _unwrapSingle FALSE, {"a"} is written as ["a"] even if the feature is on;
            // with TRUE it is written as "a".
            if ((bool == null && provider._config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || bool == Boolean.TRUE) {
                writeStrings(value, generator, provider);
                return;
            }
        }

        generator.writeStartArray();
        writeStrings(value, generator, provider);
        generator.writeEndArray();
    }

    @Override
    public final void serializeContents(Object o, JsonGenerator gen, SerializerProvider provider) {
        writeStrings((String[]) o, gen, provider);
    }

    public final void writeStrings(String[] strings, JsonGenerator jgen, SerializerProvider provider) {
        int len = strings.length;
        // An empty array writes no elements, so serialize emits just [].
        if (len == 0) {
            return;
        }

        JsonSerializer jsonSerializer = this.elementSerializer;
        // Nulls are handled differently per path: the fast path calls writeNull, while the
        // delegating path routes them through the provider's null serializer.
        if (jsonSerializer == null) {
            for (int i = 0; i < len; i++) {
                String value = strings[i];
                if (value == null) {
                    jgen.writeNull();
                } else {
                    jgen.writeString(value);
                }
            }
        } else {
            for (String value : strings) {
                if (value == null) {
                    provider.defaultSerializeNull(jgen);
                } else {
                    jsonSerializer.serialize(value, jgen, provider);
                }
            }
        }
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType hint) {
        visitArrayFormat(visitor, hint, JsonFormatTypes.STRING);
    }

    @Override
    public final JsonNode getSchema(SerializerProvider provider, Type typeHint) {
        // The schema describes an array whose items are strings.
        ObjectNode thisSchema = createSchemaNode("array", true);
        ObjectNode itemSchema = createSchemaNode("string");
        thisSchema.u("items", itemSchema);
        return thisSchema;
    }

    @Override
    public final JsonSerializer _withResolved(BeanProperty property, Boolean unwrapSingle) {
        // Only the property and the unwrap setting change; the element serializer is carried over.
        return new StringArraySerializer(this, property, this.elementSerializer, unwrapSingle);
    }
}
