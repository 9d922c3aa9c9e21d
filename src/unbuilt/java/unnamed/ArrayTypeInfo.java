/*
 * Describes a Java array type, either a GenericArrayType or an array Class, and builds type info
 * for its component once, in the constructor. The component is sorted into primitive, nested
 * array, wildcard or other, and a nested array recurses into this class. javaType returns the
 * wrapped Type unchanged, and the annotations are set to the empty list and never replaced.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeInfo extends TypeWithAnnotations {
    public final Type type;
    public final TypeWithAnnotations componentInfo;
    public final EmptyList annotations;

    public ArrayTypeInfo(Type type) {
        TypeWithAnnotations typeInfo;
        this.type = type;
        Type componentType;
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            componentType = genericComponentType;
        } else if (type instanceof Class && ((Class) type).isArray()) {
            Class componentType1 = ((Class) type).getComponentType();
            componentType = componentType1;
        } else {
            // Any Type that is neither a generic array nor an array Class is reported as not an
            // array, and the throw null ends this branch either way, so componentType is assigned
            // on every path that continues.
            ErrorLogger.throwFormatted("Not an array type (", type.getClass(), "): ", type);
            throw null;
        }
        // Pick the type info matching the kind of the component type
        if (componentType instanceof Class && ((Class<?>) componentType).isPrimitive()) {
            typeInfo = new PrimitiveTypeInfo((Class<?>) componentType);
        } else if (componentType instanceof GenericArrayType
                || (componentType instanceof Class && ((Class<?>) componentType).isArray())) {
            // Nested arrays recurse, so for int[][] this builds an ArrayTypeInfo for int[], whose
            // own component is a PrimitiveTypeInfo for int.
            typeInfo = new ArrayTypeInfo(componentType);
        } else if (componentType instanceof WildcardType) {
            typeInfo = new WildcardTypeInfo((WildcardType) componentType);
        } else {
            // Everything else falls through here, including ParameterizedType and TypeVariable
            // components.
            typeInfo = new ClassTypeInfo(componentType);
        }
        this.componentInfo = typeInfo;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public Type javaType() {
        return this.type;
    }

    @Override
    public Collection getAnnotations() {
        return this.annotations;
    }
}
