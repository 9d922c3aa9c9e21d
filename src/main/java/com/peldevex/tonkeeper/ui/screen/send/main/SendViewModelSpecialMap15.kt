/*
 * Maps each user input to its amountCurrency flag, emitting once for every input the source
 * produces.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SendViewModelSpecialMap15(
  private val source: Flow<SendViewModel.UserInput>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
        // Each call to collect starts a fresh collection of the source.
        source.collect { value ->
        collector.emit(value.amountCurrency)
        }
  }
}
