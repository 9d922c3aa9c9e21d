/*
 * Holds the settings a Java type is resolved with: its use, flexibility, the raw and
 * annotation-parameter flags, visited type parameters and an optional default type. Equality and
 * hashing ignore the visited set.
 */
package unnamed

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUseKind,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: SimpleTypeRef? = null
) {
    // visitedTypeParameters takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        // The use kind and the flexibility are compared by identity; the other fields use ==.
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed === howThisTypeIsUsed &&
            other.flexibility === flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        val typeHash = defaultType?.hashCode() ?: 0
        // Each step works out to x * 32 + next. With no defaultType, typeHash is 0, so usageHash
        // is just the hash of howThisTypeIsUsed.
        val shifted = typeHash * 31
        val usageHash = howThisTypeIsUsed.hashCode() + shifted + typeHash
        val flexibilityHash = flexibility.hashCode() + usageHash * 31 + usageHash
        val rawHash = flexibilityHash * 31 + (if (isRaw) 1 else 0) + flexibilityHash
        return rawHash * 31 + (if (isForAnnotationParameter) 1 else 0) + rawHash
    }
}
