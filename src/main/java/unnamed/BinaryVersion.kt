/*
 * Stores a version as a list of integers, with major, minor and patch taken from the first three
 * parts (-1 when absent) and any later parts kept as extra.
 */
package unnamed

abstract class BinaryVersion(vararg val parts: Int) {
    val major = parts.getOrNull(0) ?: -1

    val minor = parts.getOrNull(1) ?: -1

    val patch = parts.getOrNull(2) ?: -1

    /**
     * Parts after the third become extra, and more than 1024 parts makes construction throw
     * IllegalArgumentException.
     */
    val extra = if (parts.size > 3) {
        require(parts.size <= 1024) {
            "BinaryVersion with length more than 1024 are not supported. Provided length ${parts.size}."
        }
        parts.slice(3..<parts.size)
    } else emptyList()

    /**
     * Compares in order and returns at the first difference, so 1.4.0 against (1, 3, 9) is true at
     * the minor step; extra is ignored.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        if (other?.javaClass != javaClass) return false
        other as BinaryVersion

        return major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                extra == other.extra
    }

    override fun hashCode(): Int {
        var result = major
        result += result * 31 + minor
        result += result * 31 + patch
        result += result * 31 + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Stops at the first -1, so parts (2, -1, 5) print as "2", and an empty list gives
        // "unknown".
        return parts.takeWhile { it != -1 }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(".")
            ?: "unknown"
    }
}
