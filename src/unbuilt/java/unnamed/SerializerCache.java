/*
 * Finds a class's root name and caches it per TypeKey in a BoundedCache. On a hit, it returns the
 * stored name. On a miss, it asks the introspector for the annotated root name. If that name is
 * null or empty, it falls back to the class's simple name, then stores the result.
 */
package unnamed;

import java.io.Serializable;

public final class SerializerCache implements Serializable {
    /**
     * transient, so the cache is not written with the object and is null after Java
     * deserialization until it is set again.
     */
    public transient BoundedCache cache;

    public final QualifiedName findTypeName(MapperSettings context, Class<?> rawType) {
        TypeKey typeKey = new TypeKey(rawType);
        BoundedCache boundedCache = this.cache;
        QualifiedName cachedName = (QualifiedName) boundedCache.entries.get(typeKey);
        if (cachedName != null) {
            return cachedName;
        }
        TrustManagerWrapper h = context.introspectClass(rawType);
        QualifiedName name = context.getIntrospector().findRootName(((ClassDescription) h).annotatedClass);
        if (name == null || name.simpleName.length() <= 0) {
            name = QualifiedName.of(rawType.getSimpleName());
        }
        boundedCache.put(typeKey, name);
        return name;
    }
}
