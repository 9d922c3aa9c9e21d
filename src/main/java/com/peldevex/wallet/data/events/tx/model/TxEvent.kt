package com.peldevex.wallet.data.events.tx.model

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import unnamed.BlockchainType

/**
 * An event of the wallet's history: its actions. `id` is the hash for TON events and "<blockchain>:<hash>" for the
 * others, so that ids of different chains never collide. TxEventCreator's parcel layout holds the time as a
 * `Timestamp` parcelable and the actions through TxAction's creator: the event becomes Parcelable (and gets that
 * creator) when those two are in the build.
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
) {

    @JvmField
    val id: Lazy<String> = lazy { if (blockchain == BlockchainType.Ton) hash else "$blockchain:$hash" }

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
