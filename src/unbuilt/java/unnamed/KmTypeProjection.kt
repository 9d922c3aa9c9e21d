/*
 * Pairs a nullable variance with a nullable type and compares both by value; STAR is the instance
 * with both set to null.
 */
package unnamed

class KmTypeProjection(@JvmField val variance: KmVariance?, @JvmField val type: KmType?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherType = other as? KmTypeProjection ?: return false
        if (variance != otherType.variance) return false
        if (type != otherType.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Null parts hash as 0, so STAR hashes to 0.
        return (variance?.hashCode() ?: 0) * 31 + (type?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "KmTypeProjection(variance=$variance, type=$type)"
    }

    companion object {
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }
}
