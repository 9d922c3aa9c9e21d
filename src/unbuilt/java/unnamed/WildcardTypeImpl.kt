/*
 * Implements a reflection wildcard type with at most one upper bound and one lower bound, where a
 * missing upper bound reads as Object. Its name, bound arrays, equality and hash all derive from
 * these two fields, and STAR is the unbounded wildcard.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(
    val upperBound: Type?,
    val lowerBound: Type?
) : WildcardType, Type {

   override fun getTypeName(): String {
        // A lower bound takes precedence, so a wildcard with both bounds prints only as "? super
        // X".
        if (lowerBound != null) {
            return "? super ${MiscHelpers.typeName(lowerBound)}"
        }

        if (upperBound == null || upperBound == Object::class.java) {
            return "?"
        }

        return "? extends ${MiscHelpers.typeName(upperBound)}"
    }

    override fun getUpperBounds(): Array<Type?> {
        val upperBound = upperBound ?: Object::class.java
        return arrayOf(upperBound)
    }

    override fun getLowerBounds(): Array<Type?> {
        return if (lowerBound == null) {
            arrayOf()
        } else {
            arrayOf(lowerBound)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is WildcardType) {
            // Compares against any WildcardType by its bound arrays, so a null upper bound equals
            // an explicit Object upper bound.
            upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField
        val STAR: WildcardTypeImpl

        init {
            val wildcardTypeImpl = WildcardTypeImpl(null, null)
            STAR = wildcardTypeImpl
        }
    }
}
