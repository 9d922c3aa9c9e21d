/*
 * Bean property writer whose value is not read from the bean but looked up as a SerializerProvider
 * attribute keyed by propertyName. The constructor turns the property's inclusion setting into the
 * base writer's suppressNulls flag and suppressable value. Both serialize methods then pick a
 * serializer (fixed, cached per class, or found dynamically), handle suppressed values, call the
 * self-reference check and write the value with or without a type serializer.
 */
package unnamed;

public final class ConditionalPropertyWriter extends BeanPropertyWriter {
    /**
     * Attribute key read from the provider on each call; the field name that gets written comes
     * from the base writer's name, not from this.
     */
    public final String propertyName;

    public ConditionalPropertyWriter(String propertyName, BeanPropertyDefinition beanPropertyDefinition, TypedValueHolder serializerProvider, JsonFormatType mapSerializer) {
        super(beanPropertyDefinition, beanPropertyDefinition.member, serializerProvider, mapSerializer, null, null, null, suppressNulls(beanPropertyDefinition.include), computeSuppressableValue(beanPropertyDefinition.include));
        this.propertyName = propertyName;
    }

    /**
     * A missing inclusion, ALWAYS or USE_DEFAULTS keeps nulls; any other inclusion, such as
     * NON_NULL or NON_EMPTY, suppresses them.
     */
    private static boolean suppressNulls(JsonIncludeValue jsonInclude) {
        if (jsonInclude == null) {
            return false;
        }
        Include include = jsonInclude.valueInclusion;
        return (include == Include.ALWAYS || include == Include.USE_DEFAULTS) ? false : true;
    }

    /**
     * A missing inclusion gives Boolean.FALSE, so a value equal to false is suppressed. ALWAYS,
     * NON_NULL and USE_DEFAULTS give null, which means no value check. Every other inclusion maps
     * to the NON_EMPTY marker, which suppresses values that their serializer reports as empty.
     */
    private static Object computeSuppressableValue(JsonIncludeValue jsonInclude) {
        if (jsonInclude == null) {
            return Boolean.FALSE;
        }
        Include include = jsonInclude.valueInclusion;
        return (include == Include.ALWAYS || include == Include.NON_NULL || include == Include.USE_DEFAULTS) ? null : Include.NON_EMPTY;
    }

    @Override
    public final void serializeAsElement(Object bean, JsonGenerator generator, SerializerProvider provider) {
        // In element position something is always written: a null value goes through the null
        // serializer if one is set, and otherwise becomes JSON null.
        Object value = provider.getAttribute(this.propertyName);
        if (value == null) {
            JsonSerializer nullSerializer = this.nullSerializer;
            if (nullSerializer != null) {
                nullSerializer.serialize(null, generator, provider);
                return;
            }
            generator.writeNull();
            return;
        }
        JsonSerializer valueSerializer = this.serializer;
        // Without a fixed serializer, one is looked up by the value's runtime class in this
        // writer's cache; on a miss it is resolved and added through _findAndAddDynamic.
        if (valueSerializer == null) {
            Class cls = value.getClass();
            SerializerCache serializerCache = this.serializerCache;
            valueSerializer = serializerCache.serializerFor(cls);
            if (valueSerializer == null) {
                valueSerializer = _findAndAddDynamic(serializerCache, cls, provider);
            }
        }
        Object suppressableValue = this.suppressableValue;
        if (suppressableValue != null) {
            // A suppressed element still fills its slot, so writePlaceholder is called instead of
            // writing nothing.
            if (Include.NON_EMPTY == suppressableValue) {
                if (valueSerializer.isEmpty(provider, value)) {
                    writePlaceholder(generator, provider);
                    return;
                }
            } else if (suppressableValue.equals(value)) {
                writePlaceholder(generator, provider);
                return;
            }
        }
        // When the attribute is the bean itself, handleSelfReference is called before the value is
        // serialized.
        if (value == bean) {
            BeanPropertyWriter.handleSelfReference(provider, valueSerializer);
        }
        TypeSerializer typeSerializer = this.typeSerializer;
        if (typeSerializer == null) {
            valueSerializer.serialize(value, generator, provider);
        } else {
            valueSerializer.serializeWithType(value, generator, provider, typeSerializer);
        }
    }

    @Override
    public final void serializeAsField(Object bean, JsonGenerator generator, SerializerProvider provider) {
        // As a field, a null value writes the name and value only when a null serializer exists;
        // otherwise the field is left out completely.
        Object value = provider.getAttribute(this.propertyName);
        SerializedString name = this.name;
        if (value == null) {
            if (this.nullSerializer != null) {
                generator.writeFieldName(name);
                this.nullSerializer.serialize(null, generator, provider);
            }
            return;
        }
        JsonSerializer valueSerializer = this.serializer;
        // Serializer lookup works the same way as in serializeAsElement.
        if (valueSerializer == null) {
            Class cls = value.getClass();
            SerializerCache serializerCache = this.serializerCache;
            valueSerializer = serializerCache.serializerFor(cls);
            if (valueSerializer == null) {
                valueSerializer = _findAndAddDynamic(serializerCache, cls, provider);
            }
        }
        Object suppressableValue = this.suppressableValue;
        // Suppressed values write nothing, not even the field name.
        if (suppressableValue == null || (Include.NON_EMPTY == suppressableValue ? !valueSerializer.isEmpty(provider, value) : !suppressableValue.equals(value))) {
            if (value == bean) {
                BeanPropertyWriter.handleSelfReference(provider, valueSerializer);
            }
            // The name is written only after the suppression and self-reference checks have
            // passed.
            generator.writeFieldName(name);
            TypeSerializer typeSerializer = this.typeSerializer;
            if (typeSerializer == null) {
                valueSerializer.serialize(value, generator, provider);
            } else {
                valueSerializer.serializeWithType(value, generator, provider, typeSerializer);
            }
        }
    }
}
