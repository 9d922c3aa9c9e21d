/*
 * Wraps another SignedTxParser and forwards each call to it with the same arguments. Failures from
 * the suspend calls become result objects with a null first value and the error in the second.
 * Callers therefore check the error slot instead of catching. The only state is the delegate.
 */
package unnamed
import unnamed.SignablePayload as LoadItem
import unnamed.WalletKeyDerivation as PriceQuery

import java.util.concurrent.CancellationException
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Delegate failures come back as error-carrying results instead of being thrown; parse alone is
 * passed straight through.
 */
internal class ForwardingSignedTxParser(private val delegate: SignedTxParser) : SignedTxParser {
    override suspend fun fetch(payload: SignedPayload, accountId: AccountId): StaticPair =
        try {
            delegate.fetch(payload, accountId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine still stops instead of getting an
            // error result.
            throw e
        } catch (t: Throwable) {
            // The null first slot marks failure, and ErrorWrapper keeps the original Throwable.
            StaticPair(null, ErrorWrapper(t))
        }

    override suspend fun fetchWithCache(
        accountId: AccountId,
        address: Address,
        amount: BigInteger,
        label: String,
        flag: Boolean
    ): PayloadResult =
        try {
            delegate.fetchWithCache(accountId, address, amount, label, flag)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PayloadResult(null, OperationMetaException(t))
        }

    /**
     * Because nothing is caught here, exceptions from the delegate reach the caller directly.
     */
    override fun parse(payload: SignedPayload): PayloadResult = delegate.parse(payload)

    override suspend fun search(
        loaders: LoaderSet,
        accountId: AccountId,
        account: WalletAccount
    ): ReviewResult =
        try {
            delegate.search(loaders, accountId, account)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Here the error comes back as a one-element list of ErrorItem.
            ReviewResult(null, listOf(ErrorItem(t)))
        }

    override suspend fun fetchPage(
        item: LoadItem,
        accountId: AccountId,
        events: EventFlow,
        amount: BigInteger,
        priceQuery: PriceQuery
    ): PlanResult =
        try {
            delegate.fetchPage(item, accountId, events, amount, priceQuery)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PlanResult(null, ErrorDetail(t))
        }

    override suspend fun fetchList(
        item: LoadItem,
        accountId: AccountId,
        query: ListQuery
    ): ValuePair4 =
        try {
            delegate.fetchList(item, accountId, query)
        } catch (c: ChainedException) {
            // A ChainedException is returned as the error itself, while any other Throwable is
            // wrapped in ThrowableWrapper.
            ValuePair4(null, c)
        } catch (t: Throwable) {
            ValuePair4(null, ThrowableWrapper(t))
        }
}
