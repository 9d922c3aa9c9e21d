/*
 * Compares by kType when either side has one, and by kClass only when both lack it; hashCode and
 * toString make the same choice.
 */
package unnamed
import kotlin.reflect.KClass

class TypeInfo(
    val kClass: KClass<*>,
    val kType: ObservableState?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (kType == null && other.kType == null) {
            return kClass == other.kClass
        }

        return kType == other.kType
    }

    override fun hashCode(): Int = kType?.hashCode() ?: kClass.hashCode()

    override fun toString(): String = "TypeInfo(${kType ?: kClass})"
}
