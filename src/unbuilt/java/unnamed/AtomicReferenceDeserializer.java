/*
 * Deserializes a value into an AtomicReference, delegating the content to a value deserializer and
 * an optional type adapter. deserialize relies on a non-null value deserializer, which
 * createContextual supplies when none was given, so contextualization must happen first. JSON null
 * and missing values become an empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceDeserializer extends ReferenceDeserializer implements ContextualDeserializer {
    public final ReferenceJavaType valueType;
    public final JsonDeserializer valueDeserializer;
    public final JsonTypeAdapter typeDeserializer;

    public AtomicReferenceDeserializer(ReferenceJavaType valueType, JsonTypeAdapter typeDeser, JsonDeserializer valueDeser) {
        super(valueType);
        this.valueType = valueType;
        this.valueDeserializer = valueDeser;
        this.typeDeserializer = typeDeser;
    }

    public final JsonDeserializer createContextual(DeserializationContext context, TypeDescriptorProvider2 bindingProvider) {
        JsonDeserializer deserializer;
        JsonTypeAdapter adapter;

        deserializer = this.valueDeserializer;
        ReferenceJavaType vt = this.valueType;

        // With no deserializer yet, one is looked up for the content type; an existing one is
        // contextualized again for this property.
        if (deserializer == null) {
            deserializer = context.findContextualValueDeserializer(vt.getContentType(), bindingProvider);
        } else {
            deserializer = context.handleSecondaryContextualization(deserializer, bindingProvider, vt.getContentType());
        }

        adapter = this.typeDeserializer;
        if (adapter != null) {
            adapter = adapter.bindTo(bindingProvider);
        }

        // Returning this when neither part changed avoids allocating a copy per property.
        if (deserializer == this.valueDeserializer) {
            if (adapter == this.typeDeserializer) {
                return this;
            }
        }
        return new AtomicReferenceDeserializer(vt, adapter, deserializer);
    }

    public final Object deserialize(JsonParser p, DeserializationContext ctxt) {
        JsonTypeAdapter type = this.typeDeserializer;
        JsonDeserializer deser = this.valueDeserializer;
        // When a type adapter is set, the content is read through deserializeWithType with that
        // adapter.
        Object value = type == null ?
                deser.deserialize(p, ctxt) :
                deser.deserializeWithType(p, ctxt, type);

        return new AtomicReference(value);
    }

    public final Object deserializeWithType(JsonParser p, DeserializationContext ctxt, JsonTypeAdapter typeDeserializer) {
        if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
            return new AtomicReference();
        }

        if (this.typeDeserializer == null) {
            return this.deserialize(p, ctxt);
        }

        // Reads with this instance's own adapter; the typeDeserializer argument is not consulted.
        Object value = this.typeDeserializer.readNext(p, ctxt);
        return new AtomicReference(value);
    }

    /**
     * A fresh empty reference per call keeps callers from sharing one mutable holder.
     */
    public final Object getNullValue(DeserializationContext ctxt) {
        return new AtomicReference();
    }

    public final JavaType getValueType() {
        return this.valueType;
    }
}
