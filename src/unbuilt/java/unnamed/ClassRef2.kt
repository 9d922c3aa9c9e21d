package unnamed
import kotlin.reflect.KClass

/**
 * Equality and hash use only kClass. toString prints the Java class name.
 */
data class ClassRef2(val kClass: KClass) {
    override fun equals(other: Any?): Boolean {
        if (other is ClassRef2) {
            return kClass == other.kClass
        }
        return false
    }

    override fun hashCode(): Int {
        return kClass.hashCode()
    }

    override fun toString(): String {
        val kClass = Fqn.javaClassOf(kClass)
        return kClass.name
    }
}
