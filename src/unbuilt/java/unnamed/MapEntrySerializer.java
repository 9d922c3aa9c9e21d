/*
 * Writes a Map.Entry as a JSON object holding its single key and value, in the style of a Jackson
 * container serializer. createContextual has to run first: it picks key and value serializers from
 * property annotations or existing settings and returns a configured copy, since the primary
 * constructor leaves both unset. serialize and serializeWithType open the object and route the
 * entry to serializeWithValueSerializer when a value serializer is known, or to serializeDynamic,
 * which finds one per runtime value class and caches it in _dynamicSerializers. Both paths apply
 * the same null-key, null-value and error-wrapping rules.
 */
package unnamed;
import kotlinx.serialization.ContextualSerializer;

import java.util.Map;

public final class MapEntrySerializer
    extends ContainerSerializer implements ContextualSerializer
{
public final JsonFormatType _keyType;
public final JsonFormatType _valueType;
public final boolean _suppressNulls;
public final TypeSerializer _typeSerializer;
/**
 * Null after the primary constructor; only the copy constructor assigns these two, so an instance
 * used for writing has to come from createContextual.
 */
public JsonSerializer _keySerializer;
public JsonSerializer _valueSerializer;
/**
 * Cache from runtime class to serializer; starts at SerializerCacheDefaults.EMPTY and is replaced
 * whenever serializeDynamic gets back a different cache instance.
 */
public SerializerCache _dynamicSerializers;

public MapEntrySerializer(JsonFormatType mapType, JsonFormatType keyType, JsonFormatType valueType,
             boolean suppressNulls,
             ValueTypeSerializer typeSer)

{
    super(mapType);
    _keyType = keyType;
    _valueType = valueType;
    _suppressNulls = suppressNulls;
    _typeSerializer = typeSer;
    
    _dynamicSerializers = SerializerCacheDefaults.EMPTY;
}

/**
 * Copy used by createContextual and withResolved: type settings, null handling, type serializer
 * and the current dynamic cache are shared with src, while key and value serializers are the given
 * ones.
 */
public MapEntrySerializer(MapEntrySerializer src,
        JsonSerializer keySser, JsonSerializer valueSer)
{
    super(Map.class, 0);
    _keyType = src._keyType;
    _valueType = src._valueType;
    _suppressNulls = src._suppressNulls;
    _typeSerializer = src._typeSerializer;
    _keySerializer = keySser;
    _valueSerializer = valueSer;
    _dynamicSerializers = src._dynamicSerializers;
}

@Override
public final ContainerSerializer withResolved(TypeSerializer typeSer)
{
    // The copy keeps this instance's _typeSerializer and its current key and value serializers.
    return new MapEntrySerializer(this, _keySerializer, _valueSerializer);
}

/*
/**********************************************************************
/* Post-processing
/**********************************************************************
 */

@Override
public final JsonSerializer createContextual(SerializerProvider provider, TypeDescriptorProvider2 property)
        {JsonSerializer ser0, jsonSerializer;
    JsonSerializer keySer = null;
    AnnotationIntrospector intr = provider.config.getAnnotationIntrospector();
    // With no property there are no annotations, so neither override is looked up and the existing
    // serializers are the only source.
    Annotated ann = (property == null) ? null : property.load();
    
    // First: may have an override for Key Serializer:
    if (ann != null) {
        Object kserDef = intr.findKeySerializer(ann);
        if (kserDef != null) {
            keySer = provider.resolveConverter(kserDef);
        }
        Object serDef = intr.findContentSerializer(ann);
        if (serDef != null) {
            ser0 = provider.resolveConverter(serDef);
        } else {
            ser0 = null;
        }
    } else {
        ser0 = null;
    }
    // Value serializer order: annotation override, else the existing _valueSerializer, then
    // findConvertingContentSerializer may wrap or replace it.
    jsonSerializer = findConvertingContentSerializer(provider, property,
            (ser0 == null) ? _valueSerializer : ser0);

    // A null result stays null unless nulls are suppressed and the value type is not static, in
    // which case one is looked up for the declared value type; a null value serializer later sends
    // serialize to serializeDynamic.
    if (jsonSerializer == null) {
        if ((_suppressNulls)
                && !this._valueType.isStaticType()) {
            jsonSerializer = provider.findContextualValueSerializer(_valueType, property);
        }
    } else {
        jsonSerializer = provider.handleSecondaryContextualization(jsonSerializer, property);
    }
    // Key order mirrors the value: annotation override, then _keySerializer, then a lookup by
    // _keyType; only a serializer that was not freshly looked up goes through secondary
    // contextualization.
    if (keySer == null) {
        keySer = _keySerializer;
    }
    if (keySer == null) {
        keySer = provider.findKeySerializer(_keyType, property);
    } else {
        keySer = provider.handleSecondaryContextualization(keySer, property);
    }
    // A new instance is returned and this one is left as it was.
    return new MapEntrySerializer(this, keySer, jsonSerializer);
}

/*
/**********************************************************************
/* Accessors
/**********************************************************************
 */

@Override
public final boolean isEmpty(SerializerProvider prov, Object value) {
    // A null value counts as empty; any non-null entry is reported non-empty, and a value that is
    // not a Map.Entry fails the cast.
    if (value == null) {
        return true;
    }
    Map.Entry<?,?> entry = (Map.Entry<?,?>) value;
    return (entry == null);
}

/*
/**********************************************************************
/* Actual serialization
/**********************************************************************
 */
@Override
public final void serialize(Object value, JsonGenerator gen, SerializerProvider provider)
        {
    Map.Entry<?,?> entry = (Map.Entry<?,?>) value;

gen.writeStartObject(entry);
JsonSerializer valueSer = _valueSerializer;
// The static serializer is used whenever createContextual resolved one; otherwise each value's
// runtime class decides.
if (valueSer != null) {
    serializeWithValueSerializer(entry, gen, provider, valueSer);
} else {
    serializeDynamic(entry, gen, provider);
}
gen.writeEndObject();
}

@Override
public final void serializeWithType(Object value, JsonGenerator gen, SerializerProvider provider,
        TypeSerializer typeSer)
        {
    Map.Entry<?,?> entry = (Map.Entry<?,?>) value;
    // The type serializer's calls bracket the object, with the entry content written between
    // writeStartObjectWithType and writeArraySuffix.
    typeSer.writeTypeSuffixForObject(entry, gen);
    gen.writeStartObjectWithType(entry);
    JsonSerializer valueSer = _valueSerializer;
    if (valueSer != null) {
        serializeWithValueSerializer(entry, gen, provider, valueSer);
    } else {
        serializeDynamic(entry, gen, provider);
    }
    typeSer.writeArraySuffix(entry, gen);
}

public final void serializeWithValueSerializer(Map.Entry<?,?> entry,
        JsonGenerator gen, SerializerProvider provider, JsonSerializer valueSer)
        {
    try {
        // Nulls are skipped when WRITE_NULL_MAP_VALUES is disabled; e.g. entry ("a", null) then
        // writes nothing inside the object, while with the feature on the key is written followed
        // by null.
        final boolean skipNulls = !provider.config
                .isEnabled(SerializationFeature.WRITE_NULL_MAP_VALUES);
        final TypeSerializer typeSer = _typeSerializer;
        Object value = entry.getValue();
        
        Object key = entry.getKey();
        // The null-key check comes before the null-value skip, so a null key fails even when its
        // value would have been dropped.
        if (key == null) {
            throw provider.mappingException("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)");
        }
        if (skipNulls && value == null) {
            return;
        }
        _keySerializer.serialize(key, gen, provider);
        if (value == null) {
            provider.defaultSerializeNull(gen);
            return;
        }
        try {
            if (typeSer == null) {
                valueSer.serialize(value, gen, provider);
            } else {
                valueSer.serializeWithType(value, gen, provider, typeSer);
            }
        } catch (Exception e) {
            // Failures while writing the value are wrapped together with the key's description, so
            // the error names the entry it came from.
            String keyDesc = ProtoSizes.describeKey(key, "");
            wrapAndThrow(provider, e, entry, keyDesc);
        }
    } catch (Throwable t) {
        // Every Throwable, including the mapping exception above, leaves unchecked through
        // sneakyThrow, since this method declares none.
        throw sneakyThrow(t);
    }
}

public final void serializeDynamic(Map.Entry<?,?> entry,
        JsonGenerator gen, SerializerProvider provider)
        {
    try {
        final boolean skipNulls = !provider.config
                .isEnabled(SerializationFeature.WRITE_NULL_MAP_VALUES);
        
        SerializerCache serializers = _dynamicSerializers;
        Object value = entry.getValue();
        
        Object key = entry.getKey();
        if (key == null) {
            throw provider.mappingException("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)");
        }
        if (skipNulls && value == null) {
            return;
        }
        _keySerializer.serialize(key, gen, provider);
        if (value == null) {
            provider.defaultSerializeNull(gen);
            return;
        }
        // Lookup is by the value's runtime class, so entries holding a String and then an Integer
        // each miss once and extend the cache, and later values of either class hit.
        Class cc = value.getClass();
        JsonSerializer valueSer = serializers.serializerFor(cc);
        if (valueSer == null) {
            ConfigHolder3 jm;
            // remember the extended cache so later entries reuse the serializer
            if (_valueType.isContainerType()) {
                // Container value types are looked up through a type specialized from _valueType
                // to the runtime class; other types by the class alone.
                jm = serializers.findAndAddSerializer(
                        provider.constructSpecializedType(_valueType, cc), provider, null);
                SerializerCache updated = (SerializerCache) jm.secondary;
                if (serializers != updated) {
                    _dynamicSerializers = updated;
                }
            } else {
                JsonSerializer found = provider.findValueSerializer(cc, null);
                SerializerCache updated = serializers.newWith(cc, found);
                // The holder carries the found serializer as primary and the extended cache as
                // secondary, matching what findAndAddSerializer returns in the container branch.
                jm = new ConfigHolder3(found, updated, false, (byte) 9);
                if (serializers != updated) {
                    _dynamicSerializers = updated;
                }
            }
            valueSer = (JsonSerializer) jm.primary;
        }
        final TypeSerializer typeSer = _typeSerializer;
        try {
            if (typeSer == null) {
                valueSer.serialize(value, gen, provider);
            } else {
                valueSer.serializeWithType(value, gen, provider, typeSer);
            }
        } catch (Exception e) {
            String keyDesc = ProtoSizes.describeKey(key, "");
            wrapAndThrow(provider, e, entry, keyDesc);
        }
    } catch (Throwable t) {
        throw sneakyThrow(t);
    }
}

// Rethrows checked exceptions without declaring them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
}
}
