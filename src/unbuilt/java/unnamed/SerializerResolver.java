package unnamed;

/**
 * Base class for plugging in custom JSON serializers by type. Subclasses must implement
 * findSerializer. The array, collection, collection-like, map and map-like lookups return null by
 * default, which callers take to mean no serializer is offered. Reference types instead fall back
 * to the general lookup.
 */
public abstract class SerializerResolver {
    public JsonValueSerializer findArraySerializer(SerializationSettings serializationSettings, ArrayJavaType arrayType, DelegateHolder delegateHolder, TypeInfoSerializer typeSerializer, JsonValueSerializer elementSerializer) {
        return null;
    }

    public JsonValueSerializer findCollectionLikeSerializer(SerializationSettings serializationSettings, ParameterizedJavaType parameterizedJavaType, DelegateHolder delegateHolder, TypeInfoSerializer typeSerializer, JsonValueSerializer elementSerializer) {
        return null;
    }

    public JsonValueSerializer findCollectionSerializer(SerializationSettings serializationSettings, CollectionJavaType collectionType, DelegateHolder delegateHolder, TypeInfoSerializer typeSerializer, JsonValueSerializer elementSerializer) {
        return null;
    }

    public abstract JsonValueSerializer findSerializer(SerializationSettings serializationSettings, JsonFormatType jsonFormatType, DelegateHolder delegateHolder);

    public JsonValueSerializer findReferenceSerializer(SerializationSettings serializationSettings, ReferenceJavaType type, DelegateHolder resolver, TypeInfoSerializer typeSer, JsonValueSerializer contentSer) {
        // The type serializer and content serializer are not passed on; only the settings, the
        // reference type and the delegate holder reach findSerializer.
        return findSerializer(serializationSettings, type, resolver);
    }

    public JsonValueSerializer findMapLikeSerializer(SerializationSettings serializationSettings, MapLikeJavaType mapLikeType, DelegateHolder delegateHolder, JsonValueSerializer keySerializer, TypeInfoSerializer typeSerializer, JsonValueSerializer valueSerializer) {
        return null;
    }

    public JsonValueSerializer findMapSerializer(SerializationSettings serializationSettings, MapJavaType mapType, DelegateHolder delegateHolder, JsonValueSerializer keySerializer, TypeInfoSerializer typeSerializer, JsonValueSerializer valueSerializer) {
        return null;
    }
}
