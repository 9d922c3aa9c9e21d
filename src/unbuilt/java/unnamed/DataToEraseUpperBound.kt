package unnamed

data class DataToEraseUpperBound(
    val typeParameter: TypeParameterDescriptor,
    val typeAttr: JavaTypeAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is DataToEraseUpperBound) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    // Not the data-class default: the parameter's hash is counted twice
    override fun hashCode(): Int {
        val hash = typeParameter.hashCode()
        // This is hash * 32 plus typeAttr's hash: parameter hash 1 and attribute hash 5 give 37.
        return typeAttr.hashCode() + hash * 31 + hash
    }
}
