/*
 * A configuration scope that resolves type descriptions for reading and for writing. Both paths
 * try a standard description first, then fall back to the resolver's cache or build a new one.
 * mode holds the default feature bits in the main constructor, or a given value in the copy
 * constructor.
 */
package unnamed;

public final class SetterScope extends ConfigurationBase {
    public final int mode;

    public SetterScope(SettingsBundle settings, PropertyCollector collector, ConfigSection first, SerializerCache cache, ConfigSection second) {
        super(settings, collector, first, cache, second);
        this.mode = FeatureMasks.collectDefaults(ScopeFeature.class);
    }

    @Override
    public final TypeDescription resolveGetter(TypeRef type) {
        DescriptionCache cache = ((DescriptionResolver) this.base.resolver).cache;
        TypeDescription standard = DescriptionResolver.lookupStandard(type);
        if (standard != null) {
            return standard;
        }
        TypeDescription cached = (TypeDescription) cache.map.get(type);
        if (cached != null) {
            return cached;
        }
        TypeDescription created = TypeDescription.create(this, type, ClassInfoResolver.resolve(type, this, this));
        cache.putIfAbsent(type, created);
        return created;
    }

    /**
     * The setter lookup never reads the cache. It uses a container description if there is one, or
     * else scans properties with the "set" prefix. It then overwrites the cache entry for the type
     * with put.
     */
    public final TypeDescription resolveSetter(TypeRef type) {
        TypeDescription description;
        DescriptionResolver resolver = (DescriptionResolver) this.base.resolver;
        TypeDescription standard = DescriptionResolver.lookupStandard(type);
        if (standard != null) {
            return standard;
        }
        TypeDescription container = DescriptionResolver.lookupContainer(this, type);
        if (container == null) {
            ClassInfoResolver classInfo = ClassInfoResolver.resolve(type, this, this);
            PropertyScanner scanner = new PropertyScanner(this, false, type, classInfo, "set");
            description = new TypeDescription(scanner);
        } else {
            description = container;
        }
        resolver.cache.put(type, description);
        return description;
    }

    public SetterScope(SetterScope source, int i, int i2) {
        super(source, i);
        this.mode = i2;
    }
}
