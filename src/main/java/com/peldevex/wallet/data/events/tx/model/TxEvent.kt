package com.peldevex.wallet.data.events.tx.model

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import unnamed.BlockchainType

/**
 * An event of the wallet's history: its actions, in the parcel layout TxEventCreator reads (its CREATOR comes with
 * that creator, which waits on Timestamp and TxAction's creator). `id` is the hash for TON events and
 * "<blockchain>:<hash>" for the others, so that ids of different chains never collide.
 */
data class TxEvent(
    @JvmField val hash: String,
    @JvmField val lt: Long,
    @JvmField val timestamp: Long,
    @JvmField val actions: List<TxAction>,
    @JvmField val inProgress: Boolean,
    @JvmField val isSpam: Boolean,
    @JvmField val batteryCharges: Float,
    @JvmField val blockchain: BlockchainType,
    @JvmField val extra: Extra?,
) : Parcelable {

    @JvmField
    val id: Lazy<String> = lazy { if (blockchain == BlockchainType.Ton) hash else "$blockchain:$hash" }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeLong(lt)
        dest.writeLong(timestamp)
        dest.writeInt(actions.size)
        actions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (inProgress) 1 else 0)
        dest.writeInt(if (isSpam) 1 else 0)
        dest.writeFloat(batteryCharges)
        dest.writeString(blockchain.name)
        dest.writeParcelable(extra, flags)
    }

    /** What the event adds to its actions: the battery charges it used, the fee paid, or a refund. */
    sealed class Extra : Parcelable {
        override fun describeContents(): Int = 0

        data class Battery(@JvmField val charges: Int) : Extra() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(charges)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Battery> = TxBatteryExtraCreator()
            }
        }

        data class Fee(@JvmField val amount: Coins) : Extra() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(amount, flags)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Fee> = TxFeeExtraCreator()
            }
        }

        data class Refund(@JvmField val amount: Coins) : Extra() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(amount, flags)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Refund> = TxRefundExtraCreator()
            }
        }
    }
}
