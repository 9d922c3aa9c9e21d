/*
 * Maps each user input from the source flow to its comment string, emitting once per input.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SendViewModelSpecialMap14(
  private val source: Flow<SendViewModel.UserInput>
) : Flow<String> {
  public override suspend fun collect(collector: FlowCollector<String>): Unit {
        // Repeated comments are passed on unchanged, since nothing filters duplicates.
        source.collect { value ->
        collector.emit(value.comment)
        }
  }
}
