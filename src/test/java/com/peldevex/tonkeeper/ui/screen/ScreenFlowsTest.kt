/*
 * Checks that four flow wrappers map each value they receive, by collecting each one with toList
 * inside runBlocking and comparing the whole list.
 */
package com.peldevex.tonkeeper.ui.screen

import android.net.Uri
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.init.InitViewModelMap2Flow
import com.peldevex.tonkeeper.ui.screen.send.main.SendViewModelSpecialMap13
import com.peldevex.tonkeeper.ui.screen.staking.stake.CoinsMapFlow
import com.peldevex.tonkeeper.ui.screen.wallet.main.NegatedFlow
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BlockchainType
import unnamed.TokenKind
import unnamed.WalletKind

class ScreenFlowsTest {
    @Test
    fun screenFlowsMapEveryValue() = runBlocking {
        // A null kind maps to WalletKind.Ton, and Ledger passes through unchanged.
        assertEquals(listOf(WalletKind.Ton, WalletKind.Ledger), InitViewModelMap2Flow(flowOf(null, WalletKind.Ledger)).toList())
        // Both a Double and a Long become Coins with 9 decimals, 1.5 and 2.
        assertEquals(listOf(Coins.of(9, "1.5"), Coins.of(9, "2")), CoinsMapFlow(flowOf(1.5, 2L)).toList())
        // An Int input takes 9 decimals as well.
        assertEquals(9, CoinsMapFlow(flowOf(3)).toList().single().decimals)
        assertEquals(listOf(false, true), NegatedFlow(flowOf(true, false)).toList())
        val usdt = TokenEntity(BlockchainType.Tron, "TR7usdt", "Tether", "USDT", Uri.EMPTY, 6, TokenKind.none, false, true)
        val tokens = listOf(TokenEntity.TON, usdt).map { AccountTokenEntity(BalanceEntity(it, Coins.ZERO, "addr"), null) }
        // The TON token maps to true and the Tron USDT token to false.
        assertEquals(listOf(true, false), SendViewModelSpecialMap13(tokens.asFlow()).toList())
    }
}
