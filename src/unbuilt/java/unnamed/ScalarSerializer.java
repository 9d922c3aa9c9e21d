/*
 * Serializes scalar-like values to JSON, with one class covering several behaviours chosen by the
 * kind byte fixed at construction. acceptJsonFormatVisitor, getSchema, isEmpty, serialize and
 * serializeWithType each switch on kind and fall back to the base serializer for kinds they do not
 * list. In serialize, kind 0 writes null, 1 the toString text, 2 a copied byte array, 4 raw
 * embedded text, 5 a char array, 6 and 7 field names, and 3 rejects null map keys. Kinds without a
 * case there, 8 among them, write an empty object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;

public final class ScalarSerializer extends BaseStdSerializer {
    /**
     * Shared instances for kinds 0 and 1; the one-byte constructor gives both Object as their
     * handled type.
     */
    public static final ScalarSerializer nullInstance = new ScalarSerializer((byte) 0);
    public static final ScalarSerializer stringInstance = new ScalarSerializer((byte) 1);
    /**
     * Chooses the branch in every switch below; unlisted values reach the superclass calls.
     */
    public final byte kind;

    public ScalarSerializer(byte b) {
        // Handled type comes from kind: 2 gives byte[], 5 char[], 7 String, any other value
        // Object, e.g. kind 6 yields Object.class.
        super(b == 2 ? byte[].class : b == 5 ? char[].class : b == 7 ? String.class : Object.class);
        this.kind = b;
    }

    /**
     * Lets a caller give the handled type and the superclass int argument directly instead of
     * deriving them from kind.
     */
    public ScalarSerializer(Class cls, int i, byte b) {
        super(cls, i);
        this.kind = b;
    }

    private final void acceptNothing(JsonFormatVisitor jsonFormatVisitor, JsonFormatType jsonFormatType) {
    }

    private final void visitNothing(JsonFormatVisitor jsonFormatVisitor, JsonFormatType jsonFormatType) {
    }

    public final void acceptJsonFormatVisitor(JsonFormatVisitor jsonFormatVisitor, JsonFormatType jsonFormatType) {
        // Kinds 1, 4 and 6 report a string format and 5 an array of strings. Kinds 0 and 8 only
        // dereference the visitor, so a null visitor throws, and kinds 2 and 3 report nothing.
        switch (this.kind) {
            case (byte) 0:
                jsonFormatVisitor.getClass();
                return;
            case (byte) 1:
            case (byte) 4:
            case (byte) 6:
                visitStringFormat(jsonFormatVisitor, jsonFormatType);
                return;
            case (byte) 2:
            case (byte) 3:
                break;
            case (byte) 5:
                visitArrayFormat(jsonFormatVisitor, jsonFormatType, FormatItemType.STRING);
                return;
            case (byte) 8:
                jsonFormatVisitor.getClass();
                return;
            default:
                super.acceptJsonFormatVisitor(jsonFormatVisitor, jsonFormatType);
                return;
        }
    }

    public final SchemaNode getSchema(SerializerContext provider, Type type) throws SchemaException {
        ScalarSerializer scalarSerializer = this;
        // Kind 0 yields a null schema node and 1, 4 and 6 string nodes. Kinds 2 and 5 describe
        // arrays whose items are byte and string nodes, and kinds 3 and 8 return null instead of a
        // node.
        switch (scalarSerializer.kind) {
            case (byte) 0:
                return createSchemaNode("null");
            case (byte) 1:
            case (byte) 4:
                return createSchemaNode("string", true);
            case (byte) 2:
                JsonObjectNode createSchemaNode = createSchemaNode("array", true);
                createSchemaNode.putObject("items", createSchemaNode("byte"));
                return createSchemaNode;
            case (byte) 3:
                return null;
            case (byte) 5:
                JsonObjectNode createSchemaNode2 = createSchemaNode("array", true);
                JsonObjectNode createSchemaNode3 = createSchemaNode("string");
                createSchemaNode3.put("type", "string");
                createSchemaNode2.putObject("items", createSchemaNode3);
                return createSchemaNode2;
            case (byte) 6:
                return createSchemaNode("string");
            case (byte) 8:
                return null;
            default:
                return super.getSchema(provider, type);
        }
    }

    public final boolean isEmpty(SerializerContext provider, Object obj) {
        // Kind 1 counts null or empty toString text as empty, 2 and 5 count null or zero-length
        // arrays, and 8 counts every value. For example, kind 2 with new byte[0] returns true.
        switch (this.kind) {
            case (byte) 1:
                if (obj == null || obj.toString().isEmpty()) {
                    return true;
                }
                return false;
            case (byte) 2:
                byte[] bArr = (byte[]) obj;
                if (bArr == null || bArr.length == 0) {
                    return true;
                }
                return false;
            case (byte) 5:
                char[] cArr = (char[]) obj;
                if (cArr == null || cArr.length == 0) {
                    return true;
                }
                return false;
            case (byte) 8:
                return true;
            default:
                return super.isEmpty(provider, obj);
        }
    }

    public final void serialize(Object obj, JsonOutput generator, SerializerContext provider) {
        // Every throwable from the writes, checked or not, is passed through rethrow so it leaves
        // this method as is without being declared.
        try {
            int i;
            switch (this.kind) {
                case (byte) 0:
                    generator.writeNull();
                    return;
                case (byte) 1:
                    // obj must be non-null here; a null throws before anything is written.
                    generator.writeString(obj.toString());
                    return;
                case (byte) 2:
                    // Arrays.copyOf hands the generator a separate array, so the written value
                    // does not share storage with the caller's array.
                    byte[] bArr = (byte[]) obj;
                    Base64Flavor base64Flavor = provider.config.base64Flavor;
                    ((TokenBuffer) generator).writeObject(Arrays.copyOf(bArr, bArr.length));
                    return;
                case (byte) 3:
                    // Kind 3 always fails; it never writes output.
                    throw provider.mappingError("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)");
                case (byte) 4:
                    // The text goes out as an embedded object token holding a RawText, not as a
                    // quoted string.
                    RawText rawText = new RawText();
                    rawText.text = obj.toString();
                    ((TokenBuffer) generator).appendValue(JsonToken.VALUE_EMBEDDED_OBJECT, rawText);
                    return;
                case (byte) 5:
                    char[] cArr = (char[]) obj;
                    // With this setting each char becomes its own one-character string in an
                    // array, so {'a','b'} gives ["a","b"]; without it the whole array is one
                    // string "ab".
                    if (provider.config.isEnabled(SerializationSetting.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                        int length = cArr.length;
                        generator.writeStartArray();
                        int length2 = cArr.length;
                        for (i = 0; i < length2; i++) {
                            ((TokenBuffer) generator).writeString(new String(cArr, i, 1));
                        }
                        generator.writeEndArray();
                        return;
                    }
                    ((TokenBuffer) generator).writeString(new String(cArr, 0, cArr.length));
                    return;
                case (byte) 6:
                    // Key text is chosen by runtime class. A String is used as is, an enum gives
                    // toString when that setting is on and otherwise its name, a Class its name,
                    // and anything else toString. A Date goes to provider.writeDateValue, and no
                    // field name is written here for it.
                    Class cls = obj.getClass();
                    String name;
                    if (cls == String.class) {
                        name = (String) obj;
                    } else if (cls.isEnum()) {
                        if (provider.config.isEnabled(SerializationSetting.WRITE_ENUMS_USING_TO_STRING)) {
                            name = obj.toString();
                        } else {
                            Enum enumValue = (Enum) obj;
                            if (provider.config.isEnabled(SerializationSetting.WRITE_ENUMS_USING_TO_STRING)) {
                                name = String.valueOf(enumValue.ordinal());
                            } else {
                                name = enumValue.name();
                            }
                        }
                    } else if (obj instanceof Date) {
                        provider.writeDateValue((Date) obj, generator);
                        return;
                    } else if (cls == Class.class) {
                        name = ((Class) obj).getName();
                    } else {
                        name = obj.toString();
                    }
                    generator.writeFieldName(name);
                    return;
                case (byte) 7:
                    // Kind 7 casts directly, so a non-String key throws ClassCastException.
                    generator.writeFieldName((String) obj);
                    return;
                default:
                    // Kinds without a case here, including 8, raise a mapping error when
                    // FAIL_ON_EMPTY_BEANS is on and otherwise write {}.
                    if (provider.config.isEnabled(SerializationSetting.FAIL_ON_EMPTY_BEANS)) {
                        throw provider.mappingError("No serializer found for class %s and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)", obj.getClass().getName());
                    }
                    generator.writeStartObject();
                    generator.writeEndObject();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void serializeWithType(Object obj, JsonOutput generator, SerializerContext provider, TypeSerializer typeSerializer) {
        try {
            // Surrounds each value with the type serializer's prefix and suffix; kind 0 writes a
            // bare null with no type wrapper.
            switch (this.kind) {
                case (byte) 0:
                    generator.writeNull();
                    return;
                case (byte) 1:
                case (byte) 4:
                    typeSerializer.writeScalarPrefix(obj, generator);
                    // Reuses serialize so the typed output of kinds 1 and 4 matches their untyped
                    // text inside the wrapper.
                    serialize(obj, generator, provider);
                    typeSerializer.writeScalarSuffix(obj, generator);
                    return;
                case (byte) 2:
                    byte[] bArr = (byte[]) obj;
                    typeSerializer.writeScalarPrefix(bArr, generator);
                    Base64Flavor base64Flavor = provider.config.base64Flavor;
                    ((TokenBuffer) generator).writeObject(Arrays.copyOf(bArr, bArr.length));
                    typeSerializer.writeScalarSuffix(bArr, generator);
                    return;
                case (byte) 5:
                    char[] cArr = (char[]) obj;
                    // The array form takes array prefix and suffix and the single-string form
                    // scalar ones, matching the JSON shape written between them.
                    if (provider.config.isEnabled(SerializationSetting.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                        typeSerializer.writeArrayPrefix(cArr, generator);
                        int length = cArr.length;
                        for (int i = 0; i < length; i++) {
                            ((TokenBuffer) generator).writeString(new String(cArr, i, 1));
                        }
                        typeSerializer.writeArraySuffix(cArr, generator);
                        return;
                    }
                    typeSerializer.writeScalarPrefix(cArr, generator);
                    ((TokenBuffer) generator).writeString(new String(cArr, 0, cArr.length));
                    typeSerializer.writeScalarSuffix(cArr, generator);
                    return;
                case (byte) 8:
                    // Kind 8 makes the same empty-bean check, then writes an object prefix
                    // directly followed by its suffix, giving an empty typed object.
                    if (provider.config.isEnabled(SerializationSetting.FAIL_ON_EMPTY_BEANS)) {
                        throw provider.mappingError("No serializer found for class %s and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)", obj.getClass().getName());
                    }
                    typeSerializer.writeObjectPrefix(obj, generator);
                    typeSerializer.writeObjectSuffix(obj, generator);
                    return;
                default:
                    // Kinds without a case here, such as 3, 6 and 7, use the superclass's typed
                    // serialization.
                    super.serializeWithType(obj, generator, provider, typeSerializer);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
