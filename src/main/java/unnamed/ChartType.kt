package unnamed

/**
 * The kind of a payload to sign. Callers dispatch on the ordinal (PayloadUtils, FieldMath3), so the
 * order of the entries matters. [value] is the payload's JSON "type"; only "main", "prebuild" and
 * "batch" are given by the callers, the other strings are hidden.
 */
enum class ChartType(@JvmField val value: String) {
    Main("main"),
    Prebuild("prebuild"),
    Batch("batch"),
    Eip7702Authorization(""),
    Eip7821HermesDelegate(""),
    MessagePlain(""),
    MessageEip712(""),
    MessageTonProof(""),
    ;

    companion object {
        /** The first entry whose [value] equals [name] exactly, or null. */
        @JvmStatic
        fun findByName(name: String?): ChartType? = entries.firstOrNull { it.value == name }
    }
}
