/*
 * Serial descriptor for a primitive kind with no child elements. Two descriptors are the same when
 * both name and kind match. Any query by element index or name throws, which fits the zero
 * `elementsCount`.
 */
package unnamed

class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : SerialDescriptor {
    override val elementsCount: Int get() = 0

    /**
     * Every element accessor throws, so no index is ever valid.
     */
    override fun getElementName(index: Int): String = throwElementsUnsupported()
    override fun getElementAnnotations(index: Int): List<Annotation> = throwElementsUnsupported()
    override fun getElementDescriptor(index: Int): SerialDescriptor = throwElementsUnsupported()
    override fun isElementOptional(index: Int): Boolean = throwElementsUnsupported()
    override fun getElementIndex(name: String): Int = throwElementsUnsupported()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false

        return serialName == other.serialName && kind == other.kind
    }

    override fun hashCode(): Int {
        // Combines the kind and the name with the multiplier 31, in line with `equals`.
        return 31 * kind.hashCode() + serialName.hashCode()
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }

    /**
     * Returns `Nothing`, so it can stand in for any return type above.
     */
    fun throwElementsUnsupported(): Nothing = throw IllegalStateException("Primitive descriptor $serialName does not have elements")
}
