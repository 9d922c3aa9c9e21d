/*
 * Defines a fee source whose implementations supply estimateFees and estimateFee. executeSuspend
 * sends a single item through the batch call, and canSend by default allows every send.
 */
package unnamed

interface BalanceSource {
    suspend fun executeSuspend(transaction: AccountId): OptionalPair {
        val batch = estimateFees(listOf(transaction))
        val items = batch.first as List<*>?
        val error = batch.second
        // An empty result list gives a null value with no error.
        if (error == null && items != null) {
            return StaticPair(items.firstOrNull(), null)
        }
        return StaticPair(null, error ?: ErrorWrapper(null))
    }

    suspend fun canSend(
        asset: AccountId,
        value: Address,
    ): OptionalPair {
        return StaticPair(true, null)
    }

    suspend fun estimateFees(
        txs: List<AccountId>,
    ): OptionalPair

    suspend fun estimateFee(
        tx: AccountId,
    ): OptionalPair
}
