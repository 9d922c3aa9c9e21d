/*
 * Qualifier identified by a region string. Two instances of exactly this class are equal when
 * their regions match, and the hash follows the region.
 */
package unnamed

class RegionQualifier(val region: String) : Qualifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RegionQualifier
        return region == other.region
    }

    override fun hashCode(): Int = region.hashCode()

    override fun toString(): String = "RegionQualifier(region='$region')"
}
