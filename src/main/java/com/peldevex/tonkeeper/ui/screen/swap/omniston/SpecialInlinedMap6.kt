package com.peldevex.tonkeeper.ui.screen.swap.omniston

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransferFocus as Focus
import unnamed.TransferState

/**
 * Maps each transfer state to a [Focus] side.
 */
class SpecialInlinedMap6(
    private val source: Flow<TransferState>
) : Flow<Focus> {
    override suspend fun collect(collector: FlowCollector<Focus>) {
        // Sides are chosen by ordinal, so reordering the focus enum swaps them; any ordinal above
        // 1 throws and ends the collection.
        source.collect { value: TransferState ->
            // The first entry maps to Receive, the second to Send.
            val transformed: Focus = when (value.focus.ordinal) {
                0 -> Focus.Receive
                1 -> Focus.Send
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(transformed)
        }
    }
}
