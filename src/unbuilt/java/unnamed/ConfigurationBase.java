/*
 * Abstract mapper configuration holding five collaborators beside the feature bits kept by
 * MapperSettings. One constructor starts from given collaborators and the class-wide FEATURES
 * defaults; the other copies every collaborator from an existing configuration and passes new
 * feature bits up. The visibility checker is derived from the base default according to the
 * auto-detect options.
 */
package unnamed;

public abstract class ConfigurationBase extends MapperSettings {
    /**
     * Computed once at class load from MapperOption defaults and used by the five-argument
     * constructor.
     */
    public static final int FEATURES = MapperSettings.collectFeatureDefaults(MapperOption.class);
    public final SharedResolver annotationIntrospector;
    public final PropertyCollector namingStrategy;
    public final SerializerCache typeFactory;
    public final SubtypeRegistry subtypeResolver;
    public final SharedResolver mixInResolver;

    public ConfigurationBase(ConfigurationBase configurationBase, int i) {
        // The int replaces the feature bits; all five collaborator references are shared with the
        // source.
        super(configurationBase, i);
        this.annotationIntrospector = configurationBase.annotationIntrospector;
        this.namingStrategy = configurationBase.namingStrategy;
        this.typeFactory = configurationBase.typeFactory;
        this.subtypeResolver = configurationBase.subtypeResolver;
        this.mixInResolver = configurationBase.mixInResolver;
    }

    @Override
    public final Class findMixIn(Class cls) {
        return null;
    }

    @Override // unnamed.MapperSettings
    public final VisibilityRules getVisibilityChecker() {
        // Each disabled auto-detect option lowers that member kind to NONE; e.g. with only
        // AUTO_DETECT_GETTERS off, getters become NONE and the other kinds keep the base defaults.
        VisibilityRules checker = this.base.defaultVisibility;
        if (!isEnabled(MapperOption.AUTO_DETECT_SETTERS)) {
            checker = checker.withSetters(VisibilityLevel.NONE);
        }
        if (!isEnabled(MapperOption.AUTO_DETECT_CREATORS)) {
            checker = checker.withCreators(VisibilityLevel.NONE);
        }
        if (!isEnabled(MapperOption.AUTO_DETECT_GETTERS)) {
            checker = checker.withGetters(VisibilityLevel.NONE);
        }
        if (!isEnabled(MapperOption.AUTO_DETECT_IS_GETTERS)) {
            checker = checker.withIsGetters(VisibilityLevel.NONE);
        }
        return !isEnabled(MapperOption.AUTO_DETECT_FIELDS) ? checker.withFields(VisibilityLevel.NONE) : checker;
    }

    public final SerializationInfo findSerializationInfo(AnnotatedItem item) {
        AnnotationReader reader = getAnnotationReader();
        // With no annotation reader the result is null without a lookup.
        SerializationInfo info = reader == null ? null : reader.findInclusion(item);
        SerializationInfo empty = SerializationInfo.EMPTY;
        return info == null ? null : info;
    }

    public ConfigurationBase(UtilSequence utilSequence, PropertyCollector propertyCollector, SharedResolver introspector, SerializerCache serializerCache, SharedResolver mixIns) {
        super(utilSequence, FEATURES);
        this.annotationIntrospector = introspector;
        this.namingStrategy = propertyCollector;
        this.typeFactory = serializerCache;
        // The subtype resolver is not a parameter; it is always ResolverDefaults.SUBTYPES here.
        this.subtypeResolver = ResolverDefaults.SUBTYPES;
        this.mixInResolver = mixIns;
    }
}
