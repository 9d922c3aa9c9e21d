/*
 * Passes every BalanceSource call to delegate. The only extra step is in loadResult, which
 * re-wraps successful results.
 */
package unnamed

class DelegatingSource(
    val batch: HermesBatch,
    val delegate: BalanceSource,
) : BalanceSource {
    override suspend fun load(request: SourceRequest): Any? = delegate.load(request)

    override suspend fun loadWith(request: SourceRequest, params: SourceParams): Any? =
        delegate.loadWith(request, params)

    override suspend fun loadResult(request: SourceRequest): SourceResult {
        val result = delegate.loadResult(request)
        // A failed result goes back unchanged.
        if (!result.isSuccess) return result
        // A successful result is wrapped again around its value
        val value = result.value as SourceValue
        // Throws a ClassCastException when the successful value is not a SourceValue.
        return SourceResult.of(value)
    }

    override suspend fun loadAll(requests: List<*>): Any? = delegate.loadAll(requests)
}
