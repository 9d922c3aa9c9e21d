package unnamed
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

import com.ionspin.kotlin.bignum.integer.BigInteger

class ForwardingClient(
    private val config: HermesBatch,
    private val delegate: TransferApi,
) : TransferApi {

    /**
     * queryTransactionStatus bypasses finishResponse, so its result never triggers the follow-up.
     */
    override suspend fun queryTransactionStatus(
        from: AccountId,
        to: String,
        amount: BigInteger,
    ): Any? = delegate.queryTransactionStatus(from, to, amount)

    override val network: ProtoAdapter<*> get() =
        delegate.network

    override suspend fun broadcastRawTransaction(from: AccountId, to: String): StaticPair =
        finishResponse(delegate.broadcastRawTransaction(from, to) as StaticPair)

    override suspend fun sendBytes(from: AccountId, data: ByteArray): StaticPair =
        finishResponse(delegate.sendBytes(from, data))

    override suspend fun broadcastTransaction(from: AccountId, message: Message<*, *>): StaticPair =
        finishResponse(delegate.broadcastTransaction(from, message) as StaticPair)

    /**
     * Only responses flagged requiresFollowUp call config.paymentRef(); the response is returned
     * unchanged either way.
     */
    private suspend fun finishResponse(response: StaticPair): StaticPair {
        if (response.requiresFollowUp) {
            config.paymentRef()
        }

        return response
    }
}
