/*
 * Maps a flow of account tokens to a flag that is false only for tokens on the Tron blockchain.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BlockchainType

public class SendViewModelSpecialMap13(
  private val source: Flow<AccountTokenEntity>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
        // One Boolean is emitted per source token, in the source's order.
        source.collect { value ->
        collector.emit(value.blockchain != BlockchainType.Tron)
        }
  }
}
