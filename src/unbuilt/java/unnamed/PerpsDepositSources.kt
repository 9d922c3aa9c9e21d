/*
 * Groups a list of deposit sources with a flag marking whether the list is fresh.
 */
package unnamed

data class PerpsDepositSources(
    val items: List<PerpsDepositSource>,
    val fresh: Boolean,
)
