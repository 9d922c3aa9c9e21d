/*
 * Serializable record; only enabled is required, and the three strings default to null.
 */
package unnamed

@kotlinx.serialization.Serializable
data class SectionAbout(
    val enabled: Boolean,
    val text: String? = null,
    val source: String? = null,
    val note: String? = null,
)
