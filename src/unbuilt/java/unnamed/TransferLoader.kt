/*
 * Both methods make the same FeeEstimator.estimateFee call; loadFeeValue returns only its value,
 * and loadFee returns the whole estimate.
 */
package unnamed

internal class TransferLoader(
    private val source: HermesDelegateService,
    private val repository: LoadItem,
    private val params: FeeAccount
) {
    suspend fun loadFeeValue(): Fee {
        return FeeEstimator.estimateFee(source.fundingLookup, repository, params).value
    }

    suspend fun loadFee(): FeeEstimate {
        return FeeEstimator.estimateFee(source.fundingLookup, repository, params)
    }
}
