/*
 * Passes on only the nft of each UserInput, so downstream receives one NftEntity per input,
 * repeats included.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.wallet.data.collectibles.entities.NftEntity
import kotlinx.coroutines.flow.FlowCollector

class UserInputNftCollector(
    private val collector: FlowCollector<NftEntity>
): FlowCollector<SendViewModel.UserInput> {
    override suspend fun emit(value: SendViewModel.UserInput) {
        collector.emit(value.nft)
    }
}
