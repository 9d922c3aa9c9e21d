/*
 * Pairs an input key with the API result produced for it.
 */
package unnamed

data class QuoteOutcome(val inputKey: String, val result: ApiResult2)
