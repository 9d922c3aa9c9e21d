package com.peldevex.wallet.data.rates.entity

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins

/**
 * The price of one unit of a token (by its address) in a currency, with its recent change. The
 * parcel form (EntityCreator, kind 26) is the fields in constructor order.
 */
data class RateEntity(
    @JvmField val token: String,
    @JvmField val currency: WalletCurrency,
    @JvmField val value: Coins,
    @JvmField val diff: RateDiffEntity,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeParcelable(currency, flags)
        dest.writeParcelable(value, flags)
        diff.writeToParcel(dest, flags)
    }
}
