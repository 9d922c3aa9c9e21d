package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.Hash
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import org.bouncycastle.util.encoders.Hex

/**
 * A TRC-20 transfer (MultiActionCoroutine makes it for the send: the wallet's Tron address [from], the [amount] in the
 * token's smallest units, the recipient [to], the token's [contractAddress]).
 */
data class TronTransfer(val from: String, val amount: BigInteger?, val to: String, val contractAddress: String) {
    /** The call data of the token's transfer(address,uint256): its selector, the recipient's account and the amount. */
    fun encodeData(): ByteArray = Hex.decode(TRANSFER_SELECTOR) +
        ChannelTask(from, contractAddress, "transfer(address,uint256)", listOf(to, amount!!), true).parameter().let(Hex::decode)

    companion object {
        /** The first four bytes of keccak256("transfer(address,uint256)"). */
        const val TRANSFER_SELECTOR = "a9059cbb"

        /** The most TRX (in sun) a TRC-20 transfer may burn for its energy (Trc20Request's fee limit). */
        const val FEE_LIMIT = 150_000_000L

        /** How long a transaction stays valid after its reference block (TransactionBuilder2.TIMEOUT). */
        const val TIMEOUT_MS = 10 * 60 * 1000L
    }
}

/** The TRC-20 balance of [owner] in the token [contract] (its balanceOf), in the token's smallest units. */
suspend fun TronApi.getTrc20Balance(owner: String, contract: String): BigInteger =
    triggerConstantContract(owner, contract, "balanceOf(address)", listOf(owner))
        .constantResult.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { BigInteger(it, 16) } ?: BigInteger.ZERO

/**
 * The unsigned transaction of [transfer] (Tron's Transaction.raw, read back by the first commit's TransactionRaw): a
 * TriggerSmartContract call of the token contract from the sender with the transfer's call data, with the TRC-20 fee
 * limit.
 */
suspend fun TronApi.buildTokenTransfer(transfer: TronTransfer): TronTransaction2 = transaction(
    ContractType.TriggerSmartContract, "type.googleapis.com/protocol.TriggerSmartContract", TronTransfer.FEE_LIMIT,
    proto {
        writeBytes(1, ByteString.copyFrom(AnyAddress(transfer.from, CoinType.Tron).data()))
        writeBytes(2, ByteString.copyFrom(AnyAddress(transfer.contractAddress, CoinType.Tron).data()))
        writeBytes(4, ByteString.copyFrom(transfer.encodeData()))
    },
)

/** The unsigned transaction of a TRX transfer of [amount] sun from [from] to [to] (a TransferContract; no fee limit). */
suspend fun TronApi.buildTrxTransfer(amount: BigInteger, from: String, to: String): TronTransaction2 = transaction(
    ContractType.TransferContract, "type.googleapis.com/protocol.TransferContract", 0L,
    proto {
        writeBytes(1, ByteString.copyFrom(AnyAddress(from, CoinType.Tron).data()))
        writeBytes(2, ByteString.copyFrom(AnyAddress(to, CoinType.Tron).data()))
        writeInt64(3, amount.toLong())
    },
)

/**
 * A transaction of one contract of [type] ([typeUrl], its message [value]) referring to the node's newest block (its
 * number's bytes 6-7 and bytes 8-15 of its header's hash), valid for ten minutes after that block.
 */
private suspend fun TronApi.transaction(type: ContractType, typeUrl: String, feeLimit: Long, value: ByteArray): TronTransaction2 {
    val header = getNowBlock().blockHeader.rawData
    val number = header.number.longValue(false)
    val headerRaw = proto {
        writeInt64(1, header.timestamp)
        writeBytes(2, ByteString.copyFrom(Hex.decode(header.txTrieRoot)))
        writeBytes(3, ByteString.copyFrom(Hex.decode(header.parentHash)))
        writeInt64(7, number)
        writeBytes(9, ByteString.copyFrom(Hex.decode(header.witnessAddress)))
        writeInt32(10, header.version)
    }
    val parameter = proto {
        writeString(1, typeUrl)
        writeBytes(2, ByteString.copyFrom(value))
    }
    val contract = proto {
        writeEnum(1, type.number)
        writeBytes(2, ByteString.copyFrom(parameter))
    }
    val raw = proto {
        writeBytes(1, ByteString.copyFrom(ByteBuffer.allocate(8).putLong(number).array(), 6, 2))
        writeBytes(4, ByteString.copyFrom(Hash.sha256(headerRaw), 8, 8))
        writeInt64(8, header.timestamp + TronTransfer.TIMEOUT_MS)
        writeBytes(11, ByteString.copyFrom(contract))
        writeInt64(14, header.timestamp)
        if (feeLimit > 0) writeInt64(18, feeLimit)
    }
    return TronTransaction2(RawDataMessage.newBuilder().setRawData(TransactionRaw.parseFrom(raw)).build() as RawDataMessage)
}

/** Sends the signed transaction to the node; its id, or the node's refusal as an exception. */
suspend fun TronApi.broadcast(signed: TronTransaction2): String {
    val response = broadcastTransaction(signed.toJson().toString())
    if (!response.result) {
        throw IllegalStateException(listOfNotNull(response.code, response.message ?: response.error).joinToString(": "))
    }
    return response.txid.ifEmpty { signed.computeTxId() }
}

private fun proto(write: CodedOutputStream.() -> Unit): ByteArray {
    val bytes = ByteArrayOutputStream()
    CodedOutputStream.newInstance(bytes).apply(write).flush()
    return bytes.toByteArray()
}
