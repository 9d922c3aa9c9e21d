/*
 * Pairs a chart feed state with an optional lookup result.
 */
package unnamed

internal data class PerpsChartFeedStep(val state: PerpsChartFeedState, val emission: LookupResult?)
