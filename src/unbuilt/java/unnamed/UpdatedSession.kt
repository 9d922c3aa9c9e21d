/*
 * Pairs a topic with an insertion-ordered namespace map as a BaseValue.
 */
package unnamed

data class UpdatedSession(
    val topic: String,
    val namespaces: LinkedHashMap<String, Any>
) : BaseValue()
