package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

/**
 * A chain's transaction service (ChainBroadcaster per chain, TransferEmulator, ForwardingClient): the
 * adapter of its signed output, the status of a sent transaction, and the broadcast of a signed
 * output or of its raw encoding. Results are the callers' pairs (value or error).
 */
interface TransferApi {
    val network: ProtoAdapter<*>

    suspend fun queryTransactionStatus(account: AccountId, hash: String, amount: BigInteger): Any?

    suspend fun broadcastTransaction(account: AccountId, tx: Message<*, *>): Any?

    suspend fun broadcastRawTransaction(account: AccountId, raw: String): Any?
}
