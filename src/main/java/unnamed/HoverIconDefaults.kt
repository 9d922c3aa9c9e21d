package unnamed

object HoverIconDefaults {
    /**
     * Compares dotted versions part by part as numbers, like isVersionLower: "1.10" is above "1.2";
     * missing or non-numeric parts count as 0. Negative, zero or positive as [version] is below,
     * equal to or above [other].
     */
    @JvmStatic
    fun compareVersions(version: String, other: String): Int {
        val parts1 = version.split(".")
        val parts2 = other.split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val v1 = parts1.getOrNull(i)?.toIntOrNull() ?: 0
            val v2 = parts2.getOrNull(i)?.toIntOrNull() ?: 0
            if (v1 != v2) return v1.compareTo(v2)
        }
        return 0
    }
}
