/*
 * Builds polymorphic type handling from its settings: useType picks the kind of type id, includeAs
 * picks where the id goes, and property, defaultImpl and an optional preset idResolver refine the
 * result. buildSerializer builds the reading side and buildTypeSerializer the writing side. Both
 * return null for primitives or when useType is NONE, and otherwise get an IdResolver from
 * buildTypeIdResolver before choosing a class by the ordinal of includeAs. The fields must be set
 * first, since a null useType is reported as an invalid state.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeMap;

public final class TypeSerializerBuilder {
    public TypeIdKind useType;
    public TypeInclusion includeAs;
    public String property;
    public Class defaultImpl;
    public IdResolver idResolver;
    /**
     * Starts false, so the type id is hidden from the built handlers unless it is set.
     */
    public boolean typeIdVisible = false;

    public final TypeReaderBase buildSerializer(SetterScope setterScope, JsonFormatType jsonFormatType, ArrayList arrayList) {
        // A primitive declared type or useType NONE means no type id at all, and null is returned.
        if (this.useType == TypeIdKind.NONE || jsonFormatType.rawClass.isPrimitive()) {
            return null;
        }
        // forSer is false and forDeser true, so only the name-to-type side of a name table is
        // built.
        IdResolver buildTypeIdResolver = buildTypeIdResolver(setterScope, jsonFormatType, arrayList, false, true);
        JsonFormatType jsonFormatType2 = null;
        Class cls = this.defaultImpl;
        // Void.class and CurrencyUiKt.class become plain types, while any other defaultImpl is
        // specialized from the declared type.
        if (cls != null) {
            jsonFormatType2 = (cls == Void.class || cls == CurrencyUiKt.class) ? setterScope.base.typeFactory.constructType(cls) : setterScope.base.typeFactory.constructSpecializedType(jsonFormatType, cls);
        }
        // Ordinals 0 and 4 both reach InclusionTypeReader; 1 and 2 give TypeReaderBase with flag 1
        // or 0, and 3 gives the external-property reader.
        int ordinal = this.includeAs.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new TypeReaderBase(jsonFormatType, buildTypeIdResolver, this.property, this.typeIdVisible, jsonFormatType2, (byte) 1);
            } else if (ordinal == 2) {
                return new TypeReaderBase(jsonFormatType, buildTypeIdResolver, this.property, this.typeIdVisible, jsonFormatType2, (byte) 0);
            } else if (ordinal == 3) {
                return new ExternalPropertyTypeSerializer(jsonFormatType, buildTypeIdResolver, this.property, this.typeIdVisible, jsonFormatType2, (byte) 0);
            } else if (ordinal != 4) {
                // Any ordinal above 4 is reported, and null is returned.
                Unreachable.reportUnknown(this.includeAs, "Do not know how to construct standard type serializer for inclusion type: ");
                return null;
            }
        }
        return new InclusionTypeReader(jsonFormatType, buildTypeIdResolver, this.property, this.typeIdVisible, jsonFormatType2, this.includeAs);
    }

    public final TypeWriter buildTypeSerializer(SerializationSettings serializationSettings, JsonFormatType jsonFormatType, ArrayList arrayList) {
        if (this.useType == TypeIdKind.NONE || jsonFormatType.rawClass.isPrimitive()) {
            return null;
        }
        // forSer is true and forDeser false, so a name table maps class names to ids only.
        IdResolver buildTypeIdResolver = buildTypeIdResolver(serializationSettings, jsonFormatType, arrayList, true, false);
        int ordinal = this.includeAs.ordinal();
        // The writer is chosen by ordinal: 0 gives InlineTypeWriter, 1 and 2 give
        // FlaggedTypeWriter with flag 1 or 0, 3 gives PropertyTypeWriter and 4 gives
        // ExistingTypeWriter. The flagged writers ignore property.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new FlaggedTypeWriter(buildTypeIdResolver, null, (byte) 1);
            }
            if (ordinal == 2) {
                return new FlaggedTypeWriter(buildTypeIdResolver, null, (byte) 0);
            }
            if (ordinal == 3) {
                return new PropertyTypeWriter(buildTypeIdResolver, null, this.property);
            }
            if (ordinal == 4) {
                return new ExistingTypeWriter(buildTypeIdResolver, null, this.property);
            }
            Unreachable.reportUnknown(this.includeAs, "Do not know how to construct standard type serializer for inclusion type: ");
            return null;
        }
        return new InlineTypeWriter(buildTypeIdResolver, null, this.property);
    }

    /**
     * A preset idResolver always wins. Otherwise the ordinal of useType decides: 0 gives null, 1
     * ClassNameIdResolver, 2 PartialClassIdResolver, 3 a name table, and anything else is
     * reported.
     */
    public final IdResolver buildTypeIdResolver(ConfigurationBase configurationBase, JsonFormatType jsonFormatType, Collection collection, boolean forSer, boolean forDeser) {
        IdResolver resolver = this.idResolver;
        if (resolver != null) {
            return resolver;
        }
        TypeIdKind idKind = this.useType;
        if (idKind != null) {
            HashMap nameToType = null;
            int ordinal = idKind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return new PartialClassIdResolver(jsonFormatType, configurationBase.base.typeFactory);
                    }
                    if (ordinal == 3) {
                        // Exactly one of forSer and forDeser must be true; both true or both false
                        // is reported as invalid, and null is returned.
                        if (forSer == forDeser) {
                            Failures.invalidState();
                            return null;
                        }
                        // The serializing side fills a HashMap keyed by full class name. The
                        // deserializing side swaps in an empty TreeMap and fills nameToType
                        // instead.
                        AbstractMap classToName = forSer ? new HashMap() : null;
                        if (forDeser) {
                            nameToType = new HashMap();
                            classToName = new TreeMap();
                        }
                        if (collection != null) {
                            for (NamedClass next : (Collection<NamedClass>) collection) {
                                Class cls = next.type;
                                String substring;
                                // Without an explicit name, the id is the class name after its
                                // last dot. For example, a.b.Dog gives Dog and a.b.Outer$Inner
                                // gives Outer$Inner, while a class with no package keeps its whole
                                // name.
                                if (next.hasName()) {
                                    substring = next.name;
                                } else {
                                    substring = cls.getName();
                                    int lastDot = substring.lastIndexOf('.');
                                    if (lastDot >= 0) {
                                        substring = substring.substring(lastDot + 1);
                                    }
                                }
                                if (forSer) {
                                    classToName.put(cls.getName(), substring);
                                }
                                if (forDeser) {
                                    JsonFormatType jsonFormatType2 = (JsonFormatType) nameToType.get(substring);
                                    // On a repeated id the existing type stays if it is this class
                                    // or a subtype of it. For example, with Dog stored first a
                                    // later Animal leaves Dog, but with Animal stored first a
                                    // later Dog replaces it, so the most specific type wins.
                                    if (jsonFormatType2 == null || !cls.isAssignableFrom(jsonFormatType2.rawClass)) {
                                        nameToType.put(substring, configurationBase.constructType(cls));
                                    }
                                }
                            }
                        }
                        return new NameIdResolver(configurationBase, jsonFormatType, classToName, nameToType);
                    }
                    Unreachable.reportUnknown(this.useType, "Do not know how to construct standard type id resolver for idType: ");
                    return null;
                }
                return new ClassNameIdResolver(jsonFormatType, configurationBase.base.typeFactory);
            }
            return null;
        }
        // Reached only when useType is null.
        Logger10.reportInvalidState("Can not build, 'init()' not yet called");
        return null;
    }
}
