package com.peldevex.wallet.data.token.entities

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins
import unnamed.BlockchainType
import unnamed.TokenRateEntity

/**
 * A token of the wallet's list: its balance and, when known, its rate in the wallet currency.
 * Only the balance goes into the parcel (EntityCreator2, kind 4, reads it back with no rate).
 */
data class AccountTokenEntity(
    @JvmField val balance: BalanceEntity,
    @JvmField val rate: TokenRateEntity?,
) : Parcelable {
    val token: TokenEntity get() = balance.token

    val address: String get() = token.address

    val symbol: String get() = token.symbol

    val decimals: Int get() = token.decimals

    val blockchain: BlockchainType get() = token.blockchain

    /** TON itself, which the lists put first. */
    val isPrimary: Boolean get() = token.isTon()

    /** The value of the balance in the wallet currency; zero without a rate. */
    val fiat: Coins get() = rate?.fiat ?: Coins.ZERO

    /** The coin of its chain (TON or TRX) rather than a token on it. */
    fun isNative(): Boolean = token.isTon() || token.isTron()

    /** A token on the TON chain other than TON itself. */
    fun isJetton(): Boolean = token.blockchain == BlockchainType.Ton && !token.isTon()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(balance, flags)
    }
}
