/*
 * Value type that pairs an optional DataHolder key with optional ListPair options.
 */
package unnamed

data class ProvidersView(
    val key: DataHolder?,
    val options: ListPair?
)
