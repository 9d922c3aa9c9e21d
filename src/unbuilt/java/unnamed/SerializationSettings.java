/*
 * Serialization configuration that holds a feature bitmask together with an introspector and a
 * type resolver. The first constructor builds settings from base components, with the default
 * flags of Feature and the shared static defaults. The second derives settings from an existing
 * instance, with new mapper features and feature flags, and keeps that instance's introspector and
 * resolver. Serializer lookups go through the context's CacheHolder: a static lookup first, then
 * the cache, and only then creating a serializer and storing it.
 */
package unnamed;

public final class SerializationSettings extends MapperConfigBase {
    public static final Introspector DEFAULT_INTROSPECTOR;
    public static final TypeResolver DEFAULT_TYPE_RESOLVER;
    public final int featureFlags;
    public final Introspector introspector;
    public final TypeResolver typeResolver;

    static {
        Introspector defaultIntrospector = new Introspector();
        int defaultFlags = ConfigDefaults.FLAGS;
        DEFAULT_INTROSPECTOR = defaultIntrospector;
        DEFAULT_TYPE_RESOLVER = TypeResolver.DEFAULT;
    }

    public SerializationSettings(BaseConfig json5Settings, PropertyCollector baseNamingStrategy, MixInResolver propertyVisibilityChecker, SerializerCache serializerCache, MixInResolver serializationContextWriter) {
        super(json5Settings, baseNamingStrategy, propertyVisibilityChecker, serializerCache, serializationContextWriter);
        // Starts from the combined default bits of every Feature, so isEnabled reports those
        // defaults until a copy is made with other flags.
        this.featureFlags = FeatureSet.collectDefaults(Feature.class);
        this.introspector = DEFAULT_INTROSPECTOR;
        this.typeResolver = DEFAULT_TYPE_RESOLVER;
    }

    public SerializationSettings(SerializationSettings json4Settings, int mapperFeatures, int featureFlags) {
        super(json4Settings, mapperFeatures);
        this.featureFlags = featureFlags;
        // The copy shares the source's introspector and resolver objects rather than falling back
        // to the static defaults.
        this.typeResolver = json4Settings.typeResolver;
        this.introspector = json4Settings.introspector;
    }

    @Override
    public final AnnotationIntrospector annotationIntrospector() {
        // When USE_ANNOTATIONS is off, a no-op introspector is returned, so annotations on types
        // are ignored.
        return hasMapperFeature(MapperFeature.USE_ANNOTATIONS) ? this.context.introspectorHolder : SharedInstanceHolder.NOP_ANNOTATION_INTROSPECTOR;
    }

    @Override
    public final TypeResolver typeResolverFor(Class type) {
        return this.typeResolver;
    }

    @Override
    public final ValueSerializer findValueSerializer(JsonFormatType jsonFormatType) {
        // Lookup order is CacheHolder.lookup, then the cache's entries map, then a new serializer
        // from a bean description, which is stored in the cache before it is returned, so later
        // calls for the same type hit the cache.
        SerializerLookupCache cache = ((CacheHolder) this.context.cacheHolder).cache;
        ValueSerializer valueSerializerLookup = CacheHolder.lookup(jsonFormatType);
        if (valueSerializerLookup == null) {
            ValueSerializer cachedSerializer = (ValueSerializer) cache.entries.get(jsonFormatType);
            if (cachedSerializer != null) {
                return cachedSerializer;
            }
            BeanDescription beanDescription = BeanDescription.describe(jsonFormatType, this, this);
            ValueSerializer valueSerializerCreate = ValueSerializer.create(this, jsonFormatType, beanDescription);
            cache.put(jsonFormatType, valueSerializerCreate);
            return valueSerializerCreate;
        }
        return valueSerializerLookup;
    }

    /**
     * Unlike findValueSerializer, this skips the entries map and asks CacheHolder.create first.
     * When that yields null, it builds a MethodSerializer with "set", and the result is stored
     * through storeSetter.
     */
    public final ValueSerializer findSetterSerializer(JsonFormatType jsonFormatType) {
        ValueSerializer valueSerializerCreate;
        CacheHolder cacheHolder = (CacheHolder) this.context.cacheHolder;
        cacheHolder.getClass();
        ValueSerializer valueSerializerLookup = CacheHolder.lookup(jsonFormatType);
        if (valueSerializerLookup == null) {
            ValueSerializer orCreate = CacheHolder.create(this, jsonFormatType);
            if (orCreate == null) {
                BeanDescription beanDescription = BeanDescription.describe(jsonFormatType, this, this);
                valueSerializerCreate = new ValueSerializer(new MethodSerializer(this, true, jsonFormatType, beanDescription, "set"));
            } else {
                valueSerializerCreate = orCreate;
            }
            cacheHolder.cache.storeSetter(jsonFormatType, valueSerializerCreate);
            return valueSerializerCreate;
        }
        return valueSerializerLookup;
    }

    public final boolean isEnabled(Feature feature) {
        // Tests one feature's mask bit. For example, with flags 0b0110, mask 0b0100 gives nonzero
        // and so true, while mask 0b0001 gives 0 and so false.
        return (this.featureFlags & feature.mask) != 0;
    }

    @Override
    public final String toString() {
        // Flags are printed in hex without padding, so flags 26 print as "flags=0x1a".
        return "[SerializationConfig: flags=0x" + Integer.toHexString(this.featureFlags) + "]";
    }
}
