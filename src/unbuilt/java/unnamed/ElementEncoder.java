/*
 * Contract for writing a structure's fields one at a time. Each call names the owning descriptor,
 * the element index and the value, and inline, nullable and nested serializable elements sit
 * alongside primitives and strings.
 */
package unnamed;

public interface ElementEncoder {
    Encoder2 encodeInlineElement(ElementDescriptor descriptor, int index);

    void encodeBooleanElement(TypeDescriptor descriptor, int index, boolean value);

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeDoubleElement(TypeDescriptor descriptor, int index, double value);

    void encodeFloatElement(TypeDescriptor descriptor, int index, float value);

    /**
     * Unlike its siblings, this takes the index and value first and the descriptor last, so
     * callers and implementers must keep that order.
     */
    void encodeIntElement(int index, int value, TypeDescriptor descriptor);

    void encodeLongElement(TypeDescriptor descriptor, int index, long value);

    void encodeNullableSerializableElement(TypeDescriptor descriptor, int index, Serializer serializer, Object value);

    void encodeSerializableElement(TypeDescriptor descriptor, int index, Serializer serializer, Object value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    void encodeStringElement(TypeDescriptor descriptor, int index, String value);

    void beginStructure(TypeDescriptor descriptor);

    /**
     * Rejects a null descriptor through getClass and then answers true, so implementations keeping
     * this default write elements even when they hold default values.
     */
    default boolean shouldEncodeElementDefault(TypeDescriptor descriptor) {
        descriptor.getClass();
        return true;
    }
}
