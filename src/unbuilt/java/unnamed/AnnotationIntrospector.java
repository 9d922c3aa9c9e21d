package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationIntrospector implements Serializable
{
    /**
     * Returns the given objectIdInfo unchanged, so by default the caller keeps whatever it already
     * resolved.
     */
    public ObjectIdInfo A(AnnotatedDeclaration a, ObjectIdInfo objectIdInfo) {
        return objectIdInfo;
    }

    public Class B(AnnotatedClass ac) {
        return null;
    }

    public ErrorInfo C(AnnotatedClass ac) {
        return null;
    }

    public String[] D(AnnotatedDeclaration a) {
        return null;
    }

    public k29 E(AnnotatedDeclaration a) {
        return null;
    }

    public TypeSerializerBuilder F(MapperContext m, AnnotatedMember a, JsonFormatType baseType) {
        return null;
    }

    public String G(AnnotatedMember a) {
        return null;
    }

    public String H(AnnotatedMember a) {
        return null;
    }

    /**
     * Combines the explicitly listed names with the flag found on a class, if any.
     *
     * @return {@code null} if neither names nor a flag were found
     */
    public IgnorePropertiesValue I(AnnotatedDeclaration ac)
    {
        String[] names = D(ac);
        Boolean enable;

        // Only class declarations are asked for the flag through q. For fields, methods and other
        // declarations enable stays null and just the names decide the result.
        if (ac instanceof AnnotatedClass) {
            enable = q((AnnotatedClass) ac);
        } else {
            enable = null;
        }
        IgnorePropertiesValue v;
        if (names == null) {
            // The only path that returns null is D giving null and the class giving no flag.
            if (enable == null) {
                return null;
            }
            v = IgnorePropertiesValue.s;
        } else {
            v = IgnorePropertiesValue.s;
            // An empty array keeps the shared default s. Any other array builds a new value from
            // a(names) and copies the other four fields from s.
            if (names.length != 0) {
                v = IgnorePropertiesValue.c(IgnorePropertiesValue.a(names), v.d, v.e, v.i, v.q);
            }
        }

        // Field d is rebuilt only when it differs from the flag, so a matching value keeps the
        // same instance. Example: enable TRUE with d false gives a copy with d true and the names
        // kept. Enable FALSE with d false returns v as is.
        if (enable != null) {
            if (enable.booleanValue()) {
                if (!v.d) {
                    v = IgnorePropertiesValue.c(v.c, true, v.e, v.i, v.q);
                }
            } else {
                if (v.d) {
                    v = IgnorePropertiesValue.c(v.c, false, v.e, v.i, v.q);
                }
            }
        }
        return v;
    }

    /**
     * Unlike most hooks here, this default returns the constant PropertyInclusion.e, never null.
     */
    public PropertyInclusion J(AnnotatedDeclaration a) {
        return PropertyInclusion.e;
    }

    public Integer K(AnnotatedMember a) {
        return null;
    }

    public TypeSerializerBuilder L(MapperContext m, AnnotatedMember a, JsonFormatType baseType) {
        return null;
    }

    public k50 M(AnnotatedMember a) {
        return null;
    }

    public ConverterRef N(AnnotatedClass ac) {
        return null;
    }

    public Object O(AnnotatedMember a) {
        return null;
    }

    public Class P(AnnotatedDeclaration a) {
        return null;
    }

    public Object Q(AnnotatedDeclaration a) {
        return null;
    }

    public Class R(AnnotatedDeclaration a) {
        return null;
    }

    public String[] S(AnnotatedClass ac) {
        return null;
    }

    public Boolean T(AnnotatedDeclaration a) {
        return null;
    }

    public Class U(AnnotatedDeclaration a) {
        return null;
    }

    public r39 V(AnnotatedDeclaration a) {
        return null;
    }

    public Object W(AnnotatedDeclaration a) {
        return null;
    }

    public List X(AnnotatedDeclaration a) {
        return null;
    }

    public String Y(AnnotatedClass ac) {
        return null;
    }

    public TypeSerializerBuilder Z(AnnotatedClass ac, JsonFormatType baseType, MapperContext mf) {
        return null;
    }

    public void a(MapperContext m, AnnotatedClass ac, ArrayList list) {
    }

    public q2c a0(AnnotatedMember a) {
        return null;
    }

    /**
     * Returns the checker it was given, so a subclass can adjust the caller's starting value
     * instead of replacing it.
     */
    public h7m b(AnnotatedClass ac, h7m checker) {
        return checker;
    }

    public Object b0(AnnotatedClass ac) {
        return null;
    }

    public Object c(AnnotatedDeclaration a) {
        return null;
    }

    public Class[] c0(AnnotatedMember a) {
        return null;
    }

    public Object d(AnnotatedDeclaration a) {
        return null;
    }

    public boolean d0(p40 p) {
        return false;
    }

    public FormatValue e(AnnotationFormat a) {
        return null;
    }

    public boolean e0(p40 p) {
        return false;
    }

    public Enum findDefaultEnumValue(Class enumCls) {
        return null;
    }

    public boolean f0(p40 p) {
        return false;
    }

    public Object g(AnnotatedMember a) {
        return null;
    }

    public boolean g0(AnnotatedDeclaration a) {
        return false;
    }

    public Class h(AnnotatedDeclaration a) {
        return null;
    }

    public boolean h0(AnnotatedMember member) {
        return false;
    }

    public Object i(AnnotatedDeclaration a) {
        return null;
    }

    public Boolean i0(AnnotatedMember a) {
        return null;
    }

    public Class j(AnnotatedDeclaration a) {
        return null;
    }

    public boolean j0(Annotation anno) {
        return false;
    }

    public Class k(AnnotatedDeclaration a) {
        return null;
    }

    public Boolean k0(AnnotatedClass ac) {
        return null;
    }

    public Object l(AnnotatedDeclaration a) {
        return null;
    }

    public Boolean l0(AnnotatedMember a) {
        return null;
    }

    /**
     * Returns the constant's declared name, which ignores any toString override. n uses this for
     * every entry that is still missing.
     */
    public String m(Enum en) {
        return en.name();
    }

    /**
     * Narrows the given type, its key type and its content type to the classes
     * found through annotations, if any.
     */
    public JsonFormatType m0(MapperContext m, AnnotatedDeclaration a, JsonFormatType baseType) throws DeserializationExceptions
    {
        // The type factory comes from the MapperContext, and its g method performs each narrowing
        // below.
        chl typeFactory = m.d.i;
        // Ok: start by refining the main type itself; common to all types
        Class cc = k(a);
        if (cc != null) {
            // When C(cc) is true the main type is left as is. Otherwise g builds the refined type.
            if (!baseType.C(cc)) { // narrowing?
                try {
                    baseType = typeFactory.g(baseType, cc);
                } catch (IllegalArgumentException iae) {
                    throw new DeserializationExceptions(null,
                            String.format("Failed to narrow type %s with annotation (value %s), from '%s': %s",
                                    baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                            iae);
                }
            }
        }

        // Then further processing for container types
        if (baseType.I()) {
            // Key refinement runs only when I() is true. The cast to ContainerType assumes every
            // such type is one, because T is called on it to rebuild the type with the new key.
            JsonFormatType keyType = baseType.w();
            // Unlike the main type, the key type gets no C check, so g is called whenever j
            // returns a class.
            cc = j(a);
            if (cc != null) {
                try {
                    keyType = typeFactory.g(keyType, cc);
                    baseType = ((ContainerType) baseType).T(keyType);
                } catch (IllegalArgumentException iae) {
                    throw new DeserializationExceptions(null,
                            String.format("Failed to narrow key type of %s with concrete-type annotation (value %s), from '%s': %s",
                                    baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                            iae);
                }
            }
        }
        // The content type is read from the type that may already have been rebuilt above, so a
        // narrowed main type supplies its own content type. A null t() skips this step.
        JsonFormatType contentType = baseType.t();
        if (contentType != null) {
            cc = h(a);
            if (cc != null) {
                try {
                    contentType = typeFactory.g(contentType, cc);
                    baseType = baseType.K(contentType);
                } catch (IllegalArgumentException iae) {
                    throw new DeserializationExceptions(null,
                            String.format("Failed to narrow value type of %s with concrete-type annotation (value %s), from '%s': %s",
                                    baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                            iae);
                }
            }
        }
        return baseType;
    }

    /**
     * Writes into the str array it is given and returns that same array. str must be at least as
     * long as keys. Example: keys [A, B] with str [null, "b"] becomes ["A", "b"], because names
     * already present are never replaced.
     */
    public String[] n(Class enumClass, Enum[] keys, String[] str) {
        String old = null;
        for (int i = 0, len = keys.length; i < len; ++i) {
            old = str[i];
            if (old == null) { // only fill in names not already present
                str[i] = m(keys[i]);
            }
        }
        return str;
    }

    /**
     * Widens or narrows the given type, its key type and its content type to the
     * classes found through annotations, if any; unrelated classes are rejected.
     */
    public JsonFormatType n0(MapperContext m, AnnotatedDeclaration a, JsonFormatType baseType) throws DeserializationExceptions {
        // Same three steps as m0, but with U, R and P. Each step accepts a class that is either a
        // supertype or a subtype of the current raw class.
        chl typeFactory = m.d.i;
        // First: main type itself may need refining
        Class cc = U(a);
        if (cc != null) {
            if (!baseType.C(cc)) {
                try {
                    final Class<?> rawBase = baseType.X;
                    // Three cases. If cc is a supertype of the raw class, chl.f widens the type.
                    // If cc is a subtype, g narrows it. Otherwise the types are unrelated and an
                    // error is thrown. Example: raw ArrayList with cc List widens, raw List with
                    // cc ArrayList narrows, and raw List with cc String throws.
                    if (cc.isAssignableFrom(rawBase)) {
                        baseType = chl.f(baseType, cc);
                    } else if (rawBase.isAssignableFrom(cc)) {
                        baseType = typeFactory.g(baseType, cc);
                    } else {
                        throw new DeserializationExceptions(null,
                                String.format("Can not refine serialization type %s into %s; types not related",
                                        baseType, cc.getName()));
                    }
                } catch (IllegalArgumentException iae) {
                    throw new DeserializationExceptions(null,
                            String.format("Failed to widen type %s with annotation (value %s), from '%s': %s",
                                    baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                            iae);
                }
            } else {
                // When C(cc) is true no refining is done, and the type is replaced with
                // baseType.O() instead.
                baseType = baseType.O();
            }
        }
        // Then further processing for container types
        if (baseType.I()) {
            JsonFormatType keyType = baseType.w();
            // Unlike m0, the key step applies the same widen, narrow or reject rule as the main
            // type and also uses O() when C holds.
            cc = R(a);
            if (cc != null) {
                if (!keyType.C(cc)) {
                    try {
                        final Class<?> rawBase = keyType.X;
                        if (cc.isAssignableFrom(rawBase)) {
                            keyType = chl.f(keyType, cc);
                        } else if (rawBase.isAssignableFrom(cc)) {
                            keyType = typeFactory.g(keyType, cc);
                        } else {
                            throw new DeserializationExceptions(null,
                                    String.format("Can not refine serialization key type %s into %s; types not related",
                                            keyType, cc.getName()));
                        }
                    } catch (IllegalArgumentException iae) {
                        throw new DeserializationExceptions(null,
                                String.format("Failed to widen key type of %s with concrete-type annotation (value %s), from '%s': %s",
                                        baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                                iae);
                    }
                } else {
                    keyType = keyType.O();
                }
                // T runs in both branches once R returned a class, so the container is rebuilt
                // even when only O() was applied to the key.
                baseType = ((ContainerType) baseType).T(keyType);
            }
        }
        // Read after any key change, so the content type comes from the container that was just
        // rebuilt.
        JsonFormatType contentType = baseType.t();
        if (contentType != null) {
            cc = P(a);
            if (cc != null) {
                if (!contentType.C(cc)) {
                    try {
                        final Class<?> rawBase = contentType.X;
                        if (cc.isAssignableFrom(rawBase)) {
                            contentType = chl.f(contentType, cc);
                        } else if (rawBase.isAssignableFrom(cc)) {
                            contentType = typeFactory.g(contentType, cc);
                        } else {
                            throw new DeserializationExceptions(null,
                                    String.format("Can not refine serialization content type %s into %s; types not related",
                                            contentType, cc.getName()));
                        }
                    } catch (IllegalArgumentException iae) {
                        throw new DeserializationExceptions(null,
                                String.format("Internal error: failed to refine value type of %s with concrete-type annotation (value %s), from '%s': %s",
                                        baseType, cc.getName(), a.getNamePrefix(), iae.getMessage()),
                                iae);
                    }
                } else {
                    contentType = contentType.O();
                }
                // K rebuilds the outer type around the refined content type, whichever branch
                // produced it.
                baseType = baseType.K(contentType);
            }
        }
        return baseType;
    }

    public Object o(AnnotatedDeclaration a) {
        return null;
    }

    /**
     * Returns null rather than either argument, so by default no merged value is produced.
     */
    public p40 o0(p40 from, p40 to) {
        return null;
    }

    public j09 p(AnnotatedDeclaration a) {
        return null;
    }

    public Boolean q(AnnotatedClass ac) {
        return null;
    }

    public String r(AnnotatedMember a) {
        return null;
    }

    public Object s(AnnotatedMember a) {
        return null;
    }

    public Object t(AnnotatedDeclaration a) {
        return null;
    }

    public Object u(AnnotatedDeclaration a) {
        return null;
    }

    public ConverterRef v(AnnotatedMember a) {
        return null;
    }

    public ConverterRef w(AnnotatedMember a) {
        return null;
    }

    public Object x(AnnotatedClass ac) {
        return null;
    }

    public Object y(AnnotatedMember a) {
        return null;
    }

    public ObjectIdInfo z(AnnotatedDeclaration a) {
        return null;
    }
}
