/*
 * Round-trips Parcelable models through an Android Parcel under Robolectric: WalletCurrency with
 * each chain kind, a RampAsset.Currency wrapping one, and TokenEntity with and without its
 * optional lock, payload URI and ratio. Each test writes a value, rewinds the parcel, rebuilds the
 * value with the class's CREATOR, then compares the copy with the original or checks its fields.
 */
package com.peldevex.blockchain.model.legacy

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.peldevex.deposit.screens.method.RampAsset
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BlockchainType
import unnamed.TokenKind

@RunWith(RobolectricTestRunner::class)
class WalletParcelTest {
    /**
     * Writes the value and rewinds the read position to 0, so that createFromParcel starts at the
     * first byte written and not where writing ended. The parcel is recycled once the copy is
     * built.
     */
    private fun <T : Parcelable> reparcel(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun walletCurrencyTravelsThroughItsCreator() {
        val usdt = WalletCurrency("USDT", "Tether", "USD token", WalletCurrency.Chain.TON("EQusdt", 6), "https://i/usdt.png", isCustom = true)
        val read = reparcel(usdt, WalletCurrency.CREATOR)
        assertEquals(usdt, read)
        assertEquals(listOf("Tether", "USD token", "https://i/usdt.png"), listOf(read.name, read.description, read.iconUrl))
        // isFiat is false for a TON chain, and isCustom keeps the true passed to the constructor.
        assertEquals(listOf(false, true, false), listOf(read.isFiat, read.isCustom, read.hasExtra))
        assertEquals(6, read.chain.decimals)
    }

    @Test
    fun everyChainKindReadsBackWhatItWrites() {
        // Mixes chains built with explicit arguments and chains built with defaults, such as ETC()
        // and BNB(), so both constructor paths must survive the parcel.
        for (chain in listOf(WalletCurrency.Chain.ETHEREUM("0xabc", 6), WalletCurrency.Chain.TRON("TR7", 6), WalletCurrency.Chain.ETC(),
            WalletCurrency.Chain.BNB(), WalletCurrency.Chain.Solana("So1", 9), WalletCurrency.Chain.FIAT("EU"),
            WalletCurrency.Chain.Unknown("aptos", "0x1", 8))) {
            val read = reparcel(WalletCurrency("X", "X", chain = chain), WalletCurrency.CREATOR).chain
            assertEquals(chain, read)
        }
        // BTC is a singleton chain, so reading it back must return that same object, not an equal
        // copy.
        assertSame(WalletCurrency.Chain.BTC, reparcel(WalletCurrency.BTC, WalletCurrency.CREATOR).chain)
    }

    @Test
    fun aDepositCurrencyTravelsThroughItsCreator() {
        val asset = RampAsset.Currency(WalletCurrency("USDT", "Tether", chain = WalletCurrency.Chain.TRON("TR7usdt", 6)))
        assertEquals(asset.currency.chain, reparcel(asset, RampAsset.Currency.CREATOR).currency.chain)
    }

    @Test
    fun tokenEntityTravelsThroughItsCreator() {
        val token = TokenEntity(BlockchainType.Ton, "EQjetton", "Jetton", "JET", Uri.parse("https://i/jet.png"), 9, TokenKind.none,
            true, false, TokenEntity.Lock("100", 1700000000L), "https://api/payload", BigDecimal("1.5"), BigDecimal("3"))
        val read = reparcel(token, TokenEntity.CREATOR)
        assertEquals(token, read)
        assertEquals(listOf("Jetton", "JET", "https://i/jet.png", 9, true, false, "https://api/payload"),
            listOf(read.name, read.symbol, read.imageUri.toString(), read.decimals, read.isRequestMinting, read.isTransferable, read.customPayloadApiUri))
        assertEquals(TokenEntity.Lock("100", 1700000000L), read.lock)
        assertEquals(listOf(BigDecimal("1.5"), BigDecimal("3")), listOf(read.numerator, read.denominator))
    }

    @Test
    fun tokenWithoutLockOrRatioReadsBackNulls() {
        // TokenEntity.TON carries no lock, payload URI or numerator, so those fields must come
        // back as null rather than as empty values.
        val read = reparcel(TokenEntity.TON, TokenEntity.CREATOR)
        assertNull(read.lock)
        assertNull(read.customPayloadApiUri)
        assertNull(read.numerator)
        assertEquals(listOf(true, false), listOf(read.isTransferable, read.isRequestMinting))
    }
}
