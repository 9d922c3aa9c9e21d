/*
 * Feeds AccountTypeFlow a fixed flow of five account states and collects its output in order. Each
 * state must map to whether the send is blocked.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.blockchain.model.legacy.TokenEntity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AccountLocked
import unnamed.AccountUnavailable
import unnamed.BlockchainType
import unnamed.ExternalAccount
import unnamed.TokenError

class AccountTypeFlowTest {
    @Test
    fun aLockedUnavailableOrWrongChainDestinationBlocksTheSendAndAPlainOneDoesNot() = runBlocking {
        // A plain external account after three blocking states maps back to false, so a blocked
        // value does not stick to later ones.
        val accounts = flowOf(ExternalAccount("EQdest"), AccountUnavailable, AccountLocked, TokenError(BlockchainType.Tron, TokenEntity.TON), ExternalAccount("EQdest"))
        assertEquals(listOf(false, true, true, true, false), AccountTypeFlow(accounts).toList())
    }
}
