/*
 * Presents the Keeper bridges and their effects as a BridgeSource, reading both from
 * KeeperDAppBridges on every access.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import kotlinx.coroutines.flow.Flow
import unnamed.BaseStateViewModel
import unnamed.BridgeEffect
import unnamed.BridgeItem
import unnamed.BridgeSource

class KeeperDAppViewModel(
    private val keeperBridges: KeeperDAppBridges,
) : BaseStateViewModel(), BridgeSource {

    override val bridges: List<BridgeItem> get() = keeperBridges.bridges
    override val effects: Flow<BridgeEffect> get() = keeperBridges.effects

    /**
     * The bridges start once per view model instance and are tied to its state scope.
     */
    init {
        keeperBridges.start(stateScope)
    }
}
