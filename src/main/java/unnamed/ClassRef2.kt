/*
 * Wraps a KClass so that equality and hashing follow that class alone, and prints it as the Java
 * class name. raise throws IllegalStateException with the message followed by that name.
 */
package unnamed
import kotlin.reflect.KClass

data class ClassRef2(val kClass: KClass<*>) {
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
        val kClass = kClass.java
        return kClass.name
    }

    companion object {
        @JvmStatic
        fun raise(type: ClassRef2, message: String): Nothing = throw IllegalStateException(message + type)
    }
}
