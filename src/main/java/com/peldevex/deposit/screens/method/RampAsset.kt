package com.peldevex.deposit.screens.method

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.serialization.Serializable

/** What a deposit or withdrawal method trades in; a currency is the one kind. */
@Serializable
sealed class RampAsset : Parcelable {

    /** Parcel form (read by CurrencyCreator): the currency. */
    @Serializable
    class Currency(@JvmField val currency: WalletCurrency) : RampAsset() {

        /** As CurrencySerializer builds it, with the mask of the decoded elements first. */
        constructor(seen: Int, currency: WalletCurrency?) : this(currency!!)

        override fun equals(other: Any?): Boolean = other is Currency && currency == other.currency

        override fun hashCode(): Int = currency.hashCode()

        override fun toString(): String = "RampAsset.Currency(${currency.code})"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(currency, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Currency> = CurrencyCreator()
        }
    }
}
