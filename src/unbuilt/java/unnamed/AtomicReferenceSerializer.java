/*
 * Serializes an AtomicReference by writing its current contents through a content serializer.
 * createContextual resolves the type serializer, content serializer and inclusion rule for one
 * property and returns a configured copy through withResolved. When no content serializer is
 * fixed, serializerFor finds one per runtime class and caches it in dynamicSerializers, the only
 * state that changes after construction. A null reference or null contents writes null, or nothing
 * when unwrapping, and isEmpty applies the inclusion rule to the contents.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceSerializer extends SerializerBase implements ContextualSerializer {
    public final NameTransformer unwrapper;
    /**
     * Reassigned with the result of newWith on each cache miss; both constructors start it from
     * EmptyPropertyMap.INSTANCE, so a resolved copy never inherits the base's cached entries.
     */
    public transient PropertySerializerMap dynamicSerializers;
    public final TypeDescriptorProvider2 property;
    public final ValueSerializer valueSerializer;
    public final InclusionMode inclusion;
    public final JavaType contentType;
    public final TypeSerializer typeSerializer;

    public AtomicReferenceSerializer(AtomicReferenceSerializer base, TypeDescriptorProvider2 property, TypeSerializer typeSerializer, ValueSerializer valueSerializer, NameTransformer unwrapper, InclusionMode inclusion) {
        super(base);
        this.contentType = base.contentType;
        this.dynamicSerializers = EmptyPropertyMap.INSTANCE;
        this.property = property;
        this.typeSerializer = typeSerializer;
        this.valueSerializer = valueSerializer;
        this.unwrapper = unwrapper;
        // USE_DEFAULTS and ALWAYS are both stored as null, and a null inclusion makes isEmpty
        // treat any non-null contents as present.
        if (inclusion != InclusionMode.USE_DEFAULTS && inclusion != InclusionMode.ALWAYS) {
            this.inclusion = inclusion;
        } else {
            this.inclusion = null;
        }
    }

    public AtomicReferenceSerializer(ReferenceJavaType base, TypeSerializer typeSerializer, ValueSerializer valueSerializer) {
        super(base);
        // The content type is the reference's value type, for example String for
        // AtomicReference<String>.
        this.contentType = base.valueType;
        this.property = null;
        this.typeSerializer = typeSerializer;
        this.valueSerializer = valueSerializer;
        this.unwrapper = null;
        this.inclusion = null;
        this.dynamicSerializers = EmptyPropertyMap.INSTANCE;
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitor visitor, JavaType type) {
        ValueSerializer valueSerializer = this.valueSerializer;
        // getClass() throws NullPointerException when no content serializer is set; the visitor is
        // given contentType, not the type passed in.
        valueSerializer.getClass();
        JavaType type2 = this.contentType;
        valueSerializer.acceptJsonFormatVisitor(visitor, type2);
    }

    public final AtomicReferenceSerializer withResolved(TypeDescriptorProvider2 newProperty, TypeSerializer newTypeSerializer, ValueSerializer newValueSerializer, NameTransformer newUnwrapper, InclusionMode newInclusion) {
        // Components are compared by identity, so contextualizing again with unchanged parts
        // returns this and allocates nothing.
        if (this.property == newProperty && this.inclusion == newInclusion && this.typeSerializer == newTypeSerializer && this.valueSerializer == newValueSerializer && this.unwrapper == newUnwrapper) {
            return this;
        }
        return new AtomicReferenceSerializer(this, newProperty, newTypeSerializer, newValueSerializer, newUnwrapper, newInclusion);
    }

    @Override
    public final ValueSerializer createContextual(SerializerProviderContext serializers, TypeDescriptorProvider2 property2) {
        boolean useStatic;
        TypeSerializer resolvedTypeSerializer;
        ValueSerializer found;
        ValueSerializer valueSer;
        SerializationSettings serializationSettings = serializers.settings;
        TypeSerializer typeSer = this.typeSerializer;
        if (typeSer != null) {
            // The type serializer is bound to the property; when there is none, null passes
            // through.
            resolvedTypeSerializer = typeSer.forProperty(property2);
        } else {
            resolvedTypeSerializer = typeSer;
        }
        // A content serializer named by an annotation on the property takes precedence over every
        // other choice.
        ValueSerializer valueSer2 = findAnnotatedContentSerializer(serializers, property2);

        if (valueSer2 == null) {
            ValueSerializer ser = this.valueSerializer;
            if (ser == null) {
                JavaType refType = this.contentType;
                // Container types are always typed dynamically; final raw classes and types
                // flagged final are static; otherwise the property's STATIC or DYNAMIC annotation
                // decides, falling back to USE_STATIC_TYPING when there is no annotation or no
                // member.
                if (refType.isContainerType()) {
                    useStatic = false;
                } else {
                    JavaType javaType = refType;
                    if (Modifier.isFinal(javaType.rawType.getModifiers())) {
                        useStatic = true;
                    } else if (javaType.finalType) {
                        useStatic = true;
                    } else {
                        AnnotationIntrospector intr = serializationSettings.getAnnotationIntrospector();
                        if (property2 == null || property2.getMember() == null) {
                            useStatic = serializationSettings.isEnabled(SerializationFeature.USE_STATIC_TYPING);
                        } else {
                            Typing t = intr.findSerializationTyping(property2.getMember());
                            if (t == Typing.STATIC) {
                                useStatic = true;
                            } else if (t == Typing.DYNAMIC) {
                                useStatic = false;
                            } else {
                                useStatic = serializationSettings.isEnabled(SerializationFeature.USE_STATIC_TYPING);
                            }
                        }
                    }
                }
                // Only static typing fixes a serializer for contentType up front; otherwise ser,
                // null here, is kept so that serializerFor resolves one per runtime class.
                if (useStatic) {
                    found = serializers.findValueSerializerForType(refType, property2);
                } else {
                    found = ser;
                }
            } else {
                // A preset content serializer is contextualized for this property rather than
                // replaced.
                found = serializers.handleSecondaryContextualization(ser, property2);
            }
            valueSer = found;
        } else {
            valueSer = valueSer2;
        }

        InclusionMode variant = findIncludeOverrides(serializers, property2, handledType()).inclusion;
        InclusionMode localInclusion = this.inclusion;
        // The property's override wins only when it differs from the current rule and is not
        // USE_DEFAULTS; withResolved then maps USE_DEFAULTS or ALWAYS back to null through the
        // constructor.
        if (variant == localInclusion || variant == InclusionMode.USE_DEFAULTS) {
            variant = localInclusion;
        }
        return withResolved(property2, resolvedTypeSerializer, valueSer, this.unwrapper, variant);
    }

    @Override
    public final boolean isEmpty(SerializerProviderContext serializers, Object value) {
        // A null reference or null contents counts as empty whatever the inclusion rule is.
        if (value == null || ((AtomicReference) value).get() == null) {
            return true;
        }
        if (this.inclusion == null) {
            return false;
        }
        Object contents = ((AtomicReference) value).get();
        ValueSerializer ser = this.valueSerializer;
        if (ser == null) {
            try {
                ser = serializerFor(serializers, contents.getClass());
            } catch (MappingException e) {
                // A failed lookup surfaces as ErrorMessage because isEmpty declares no checked
                // exceptions.
                throw new ErrorMessage(e, (byte) 14);
            }
        }
        return ser.isEmpty(serializers, contents);
    }

    @Override
    public final boolean isUnwrappingSerializer() {
        return this.unwrapper != null;
    }

    @Override
    public final void serialize(Object reference, JsonGenerator gen, SerializerProviderContext provider) {
        Object value = ((AtomicReference) reference).get();
        // With an unwrapper set, null contents produce no output at all; without one, the provider
        // writes a null.
        if (value == null) {
            NameTransformer localUnwrapper = this.unwrapper;
            if (localUnwrapper == null) {
                provider.defaultSerializeNull(gen);
                return;
            }
            return;
        }
        ValueSerializer ser = this.valueSerializer;
        if (ser == null) {
            ser = serializerFor(provider, value.getClass());
        }
        TypeSerializer typeSer = this.typeSerializer;
        // This serializer's own type serializer, when set, wraps the contents with type
        // information.
        if (typeSer != null) {
            ser.serializeWithType(value, gen, provider, typeSer);
        } else {
            ser.serialize(value, gen, provider);
        }
    }

    @Override
    public final void serializeWithType(Object value, JsonGenerator gen, SerializerProviderContext provider, TypeSerializer typeSer) {
        Object contents = ((AtomicReference) value).get();
        if (contents == null) {
            NameTransformer localUnwrapper = this.unwrapper;
            if (localUnwrapper == null) {
                provider.defaultSerializeNull(gen);
                return;
            }
            return;
        }
        ValueSerializer ser = this.valueSerializer;
        if (ser == null) {
            Class cc = contents.getClass();
            ser = serializerFor(provider, cc);
        }
        // The caller's typeSer is used here, not this.typeSerializer.
        ser.serializeWithType(contents, gen, provider, typeSer);
    }

    @Override
    public final ValueSerializer unwrappingSerializer(NameTransformer transformer) {
        NameTransformer name;
        ValueSerializer unwrappedSer;
        ValueSerializer valueSer = this.valueSerializer;
        if (valueSer != null) {
            // An unwrapped copy needs the content serializer in unwrapping form too; when it is
            // null, serializerFor later applies the unwrapper to each looked-up serializer.
            unwrappedSer = valueSer.unwrappingSerializer(transformer);
        } else {
            unwrappedSer = valueSer;
        }
        NameTransformer localUnwrapper = this.unwrapper;
        if (localUnwrapper == null) {
            name = transformer;
        } else {
            // An existing unwrapper is chained after the new transformer rather than replaced.
            name = new NameTransformerChain(transformer, localUnwrapper);
        }
        TypeSerializer typeSerializer = this.typeSerializer;
        InclusionMode inclusionMode = this.inclusion;
        return withResolved(this.property, typeSerializer, unwrappedSer, name, inclusionMode);
    }

    /** Looks up the serializer for a runtime class, caching it in the dynamic map. */
    public final ValueSerializer serializerFor(SerializerProviderContext provider, Class cls) {
        ValueSerializer valueSer = this.dynamicSerializers.find(cls);
        // On a miss the serializer is wrapped with the unwrapper before it is cached, so later
        // hits return the wrapped form directly.
        if (valueSer == null) {
            TypeDescriptorProvider2 property = this.property;
            valueSer = provider.findValueSerializer(cls, property);
            NameTransformer unwrapper = this.unwrapper;
            if (unwrapper != null) {
                valueSer = valueSer.unwrappingSerializer(unwrapper);
            }
            this.dynamicSerializers = this.dynamicSerializers.newWith(cls, valueSer);
        }
        return valueSer;
    }
}
