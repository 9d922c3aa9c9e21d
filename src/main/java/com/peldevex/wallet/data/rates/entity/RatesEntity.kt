package com.peldevex.wallet.data.rates.entity

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins

/**
 * The rates of a wallet's tokens in one currency, keyed by token address. The parcel form
 * (EntityCreator, kind 27) is the currency, the count, then each address and its rate.
 */
data class RatesEntity(
    @JvmField val currency: WalletCurrency,
    @JvmField val rates: Map<String, RateEntity>,
) : Parcelable {

    /** Only the rates of the given tokens. */
    fun filter(tokens: List<String>): RatesEntity = copy(rates = rates.filterKeys { it in tokens })

    /** The value of an amount of the token in this currency; zero when its rate is unknown. */
    fun convert(coins: Coins, token: String): Coins {
        val rate = rates[token] ?: return Coins.ZERO
        return Coins(currency.chain.decimals, coins.value.multiply(rate.value.value, Coins.MATH_CONTEXT))
    }

    /**
     * An amount in from as an amount in to, through this currency: into it by the rate of from,
     * out of it by the rate of to. Zero when a rate needed is unknown.
     */
    fun convert(from: WalletCurrency, coins: Coins, to: WalletCurrency): Coins {
        if (from == to) return coins
        val inCurrency = if (from == currency) coins else convert(coins, from.address())
        if (to == currency) return inCurrency
        val rate = rates[to.address()]?.value?.value
        if (rate == null || rate.signum() == 0) return Coins.ZERO
        return Coins(to.chain.decimals, inCurrency.value.divide(rate, Coins.MATH_CONTEXT))
    }

    /** The parcel form as bytes, for the disk cache. */
    fun marshall(): ByteArray {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
        dest.writeInt(rates.size)
        for ((token, rate) in rates) {
            dest.writeString(token)
            rate.writeToParcel(dest, flags)
        }
    }
}
