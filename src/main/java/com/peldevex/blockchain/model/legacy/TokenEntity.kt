package com.peldevex.blockchain.model.legacy

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.BlockchainType
import unnamed.TokenKind

/**
 * A coin or token of a chain as the wallet lists it. The parcel form (read by TokenEntityCreator)
 * is the fields in constructor order; a lock is preceded by 1, or stands as a 0 when absent.
 */
class TokenEntity(
    val blockchain: BlockchainType,
    val address: String,
    val name: String,
    val symbol: String,
    val imageUri: Uri,
    val decimals: Int,
    val verification: TokenKind,
    val isRequestMinting: Boolean,
    val isTransferable: Boolean,
    val lock: Lock? = null,
    val customPayloadApiUri: String? = null,
    val numerator: BigDecimal? = null,
    val denominator: BigDecimal? = null,
) : Parcelable {

    /** The key of the token among the wallet's tokens and rates: its address. */
    val id: String get() = address

    /** TON itself; its address is the chain's own name. */
    fun isTon(): Boolean = blockchain == BlockchainType.Ton && address == TON_ADDRESS

    /** TRX itself, the coin of the TRON chain. */
    fun isTron(): Boolean = blockchain == BlockchainType.Tron && address == TRX_ADDRESS

    /** A token of the TRON chain. */
    fun isTrc20(): Boolean = blockchain == BlockchainType.Tron && address != TRX_ADDRESS

    override fun equals(other: Any?): Boolean =
        other is TokenEntity && blockchain == other.blockchain && address == other.address

    override fun hashCode(): Int = 31 * blockchain.hashCode() + address.hashCode()

    override fun toString(): String = "TokenEntity($blockchain, $address, $symbol)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockchain.name)
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeParcelable(imageUri, flags)
        dest.writeInt(decimals)
        dest.writeString(verification.name)
        dest.writeInt(if (isRequestMinting) 1 else 0)
        dest.writeInt(if (isTransferable) 1 else 0)
        if (lock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lock.writeToParcel(dest, flags)
        }
        dest.writeString(customPayloadApiUri)
        dest.writeSerializable(numerator)
        dest.writeSerializable(denominator)
    }

    /** An amount of the token that stays locked until the time [till]. */
    class Lock(@JvmField val amount: String, @JvmField val till: Long) : Parcelable {
        /** As LockSerializer builds it: the mask of the decoded elements (1 amount, 2 till). */
        @OptIn(InternalSerializationApi::class) // both are required: a mask without either throws
        constructor(till: Long, seen: Int, amount: String?) : this(amount.also { if (3 != (seen and 3)) throwMissingFieldException(seen, 3, LockSerializer.instance.descriptor) }!!, till)

        override fun equals(other: Any?): Boolean = other is Lock && amount == other.amount && till == other.till

        override fun hashCode(): Int = 31 * amount.hashCode() + till.hashCode()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(amount)
            dest.writeLong(till)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField val CREATOR: Parcelable.Creator<Lock> = LockCreator() as Parcelable.Creator<Lock>
        }
    }

    companion object {
        private const val TON_ADDRESS = "TON"
        private const val TRX_ADDRESS = "TRX"

        @JvmField val TON = TokenEntity(BlockchainType.Ton, TON_ADDRESS, "Toncoin", "TON", Uri.EMPTY, 9,
            TokenKind.none, false, true)

        @JvmField val DEFAULT = TON

        /** Tether's USD token on TRON (TRC-20). */
        @JvmField val TRON_USDT = TokenEntity(BlockchainType.Tron, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", "Tether USD", "USDT", Uri.EMPTY, 6,
            TokenKind.none, false, true)

        @JvmField val NATIVE = TON

        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<TokenEntity> = TokenEntityCreator() as Parcelable.Creator<TokenEntity>
    }
}
