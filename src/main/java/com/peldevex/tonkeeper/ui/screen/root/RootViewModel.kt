package com.peldevex.tonkeeper.ui.screen.root

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.BiometryController
import unnamed.WalletRepository5

/**
 * The root's state: whether a wallet is stored, which decides between the wallet's home and the start screen.
 * Built as AppModules4 declares it (one instance app-wide).
 */
class RootViewModel(
    val walletRepository: WalletRepository5,
    val biometryController: BiometryController,
) : ViewModel() {

    /** Whether at least one wallet is stored: now, then again on each add or delete that changes it. */
    val hasWallet: Flow<Boolean> = walletRepository.walletsFlow.map { it.isNotEmpty() }.distinctUntilChanged()
}
