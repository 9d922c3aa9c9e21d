/*
 * Holds a report level that applies before a version and another that applies from it on, and
 * compares instances by all three properties.
 */
package unnamed

/**
 * sinceVersion defaults to 1.0.0 and may be null, and reportLevelAfter defaults to
 * reportLevelBefore.
 */
class NullabilityStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: ApiVersion? = ApiVersion(1, 0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        /**
         * Uses STRICT both before and after version 1.0.0.
         */
        val DEFAULT = NullabilityStatus(ReportLevel.STRICT)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullabilityStatus) return false

        if (reportLevelBefore != other.reportLevelBefore) return false
        if (sinceVersion != other.sinceVersion) return false
        if (reportLevelAfter != other.reportLevelAfter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        // A null sinceVersion hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + sinceVersion.hashCode()
        result = 31 * result + reportLevelAfter.hashCode()
        return result
    }

    override fun toString(): String {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"
    }
}
