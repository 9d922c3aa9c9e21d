package com.peldevex.blockchain.model.legacy

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import java.math.BigDecimal

/**
 * The amount of one token that a wallet address holds. The parcel form (read by EntityCreator2,
 * kind 13) is the fields in constructor order, the token first in its own parcel form.
 * isRequestMinting and isTransferable default as for TON (false, true); lastActivity, numerator
 * and denominator are carried as given.
 */
data class BalanceEntity(
    @JvmField val token: TokenEntity,
    @JvmField val value: Coins,
    @JvmField val walletAddress: String,
    @JvmField val isHidden: Boolean = false,
    val isRequestMinting: Boolean = false,
    val isTransferable: Boolean = true,
    val lastActivity: Long = 0,
    val numerator: BigDecimal? = null,
    val denominator: BigDecimal? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        token.writeToParcel(dest, flags)
        dest.writeParcelable(value, flags)
        dest.writeString(walletAddress)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (isRequestMinting) 1 else 0)
        dest.writeInt(if (isTransferable) 1 else 0)
        dest.writeLong(lastActivity)
        dest.writeSerializable(numerator)
        dest.writeSerializable(denominator)
    }
}
