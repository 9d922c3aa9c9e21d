package unnamed

/** Turns one query value into its text. */
val defaultMultiValueConverter: (item: Any?) -> String = { item -> "$item" }

/**
 * The query values of a list parameter: with "csv", one value of the items joined by commas (listOf(1, 2) gives
 * ["1,2"]); otherwise one value per item.
 */
fun <T> toMultiValue(items: Iterable<T>, collectionFormat: String, map: (item: T) -> String = defaultMultiValueConverter): List<String> =
    if (collectionFormat == "csv") listOf(items.joinToString(",", transform = map)) else items.map(map)
