/*
 * Exposes a UserInput flow as an NftEntity flow; nothing runs until collect, which collects the
 * source through UserInputNftCollector.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.wallet.data.collectibles.entities.NftEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInputNftFlow(
    private val flow: Flow<SendViewModel.UserInput>
): Flow<NftEntity> {
    override suspend fun collect(collector: FlowCollector<NftEntity>) {
        flow.collect(UserInputNftCollector(collector))
    }
}
