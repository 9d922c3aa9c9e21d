package unnamed

object HoverIconDefaults {
    /**
     * Compares dotted versions part by part as numbers, like isVersionLower: "1.10" is above "1.2";
     * missing or non-numeric parts count as 0. Negative, zero or positive as [version] is below,
     * equal to or above [other].
     */
    @JvmStatic
    fun compareVersions(version: String, other: String): Int {
        val parts = version.split(".")
        val otherParts = other.split(".")
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val part = parts.getOrNull(i)?.toIntOrNull() ?: 0
            val otherPart = otherParts.getOrNull(i)?.toIntOrNull() ?: 0
            if (part != otherPart) return part.compareTo(otherPart)
        }
        return 0
    }
}
