/*
 * Holds a string as an Annotation2 whose equality, hash and text form all follow that string.
 */
package unnamed

class StringAnnotation(val value: String) : Annotation2 {
    override fun equals(other: Any?): Boolean {
        return other is StringAnnotation && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "StringAnnotation(value=$value)"
    }
}
