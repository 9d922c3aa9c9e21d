/*
 * Value pairing a set with an optional fallback ErrorMapper3, where equality and hashing use both;
 * EMPTY has neither.
 */
package unnamed

class ScopeFilter(val set: Set<Any>, val fallback: ErrorMapper3?) {
    override fun equals(other: Any?): Boolean = other is ScopeFilter && other.set == set && other.fallback == fallback

    override fun hashCode(): Int {
        // For EMPTY the empty set hashes to 0, giving (1517 + 0) * 41 + 0 = 62197.
        var hc = 1517 + set.hashCode()
        hc *= 41
        return hc + (fallback?.hashCode() ?: 0)
    }

    companion object {
        val EMPTY = ScopeFilter(emptySet(), null)
    }
}
