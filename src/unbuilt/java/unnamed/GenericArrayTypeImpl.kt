/*
 * Describes an array whose elements have the given reflective type, in the GenericArrayType form.
 * Equality and hash rest only on the component type, so it equals any GenericArrayType with an
 * equal component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(@JvmField val componentType: Type) : GenericArrayType, Type {
    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is GenericArrayType) {
            val genericComponentType = other.genericComponentType
            if (componentType == genericComponentType) {
                equal = true
            }
        }
        return equal
    }

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        // The name is the formatted component name with "[]" appended.
        return TypeFormatter.format(componentType) + "[]"
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
