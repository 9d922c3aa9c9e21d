/*
 * Maps each user input to its amount as Coins, so collectors receive one amount per input.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SendViewModelSpecialMap16(
  private val source: Flow<SendViewModel.UserInput>
) : Flow<Coins> {
  public override suspend fun collect(collector: FlowCollector<Coins>): Unit {
        // Errors and cancellation from the source reach the collector unchanged, since nothing
        // catches them.
        source.collect { value ->
        collector.emit(value.amount)
        }
  }
}
