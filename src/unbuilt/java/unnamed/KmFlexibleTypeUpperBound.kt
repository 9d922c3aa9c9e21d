/*
 * Holds a flexible type's upper bound, made of a TypeModel and an optional flexibility id, with
 * value equality, hashing and a text form.
 */
package unnamed

class KmFlexibleTypeUpperBound {
    /**
     * Must be assigned before equals, hashCode or toString runs, because each of them reads it and
     * reading an unset lateinit throws.
     */
    lateinit var type: TypeModel
    var typeFlexibilityId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is KmFlexibleTypeUpperBound) {
                if (this.type == other.type && this.typeFlexibilityId == other.typeFlexibilityId) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null id adds 0, so the hash is then just the type's hash times 31.
        return this.type.hashCode() * 31 + (this.typeFlexibilityId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "KmFlexibleTypeUpperBound(type=" + this.type + ", typeFlexibilityId=" + this.typeFlexibilityId + ')'
    }
}
