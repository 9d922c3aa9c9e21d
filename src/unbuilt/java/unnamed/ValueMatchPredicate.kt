/*
 * Matches when the extractor's result equals expected; a null result matches a null expected.
 */
package unnamed

class ValueMatchPredicate(
    val expected: Any?, val extractor: FunctionReference2) : MatchPredicate {
    override fun test(value: Any?): Boolean = extractor(value) == expected
}
