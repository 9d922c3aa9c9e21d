/*
 * Keys a type by class name, so keys with equal names are equal.
 */
package unnamed

internal data class ClassNameKey(val name: String) : TypeVariable2() {
    override fun toString(): String = "Class(name=$name)"
}
