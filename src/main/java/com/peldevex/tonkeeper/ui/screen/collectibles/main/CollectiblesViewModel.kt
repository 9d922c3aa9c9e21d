package com.peldevex.tonkeeper.ui.screen.collectibles.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.collectibles.entities.NftEntity
import io.garvora.apis.AccountsApi
import io.garvora.models.TrustType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import unnamed.WalletKey

/**
 * The wallet's collectibles: the NFT items the TON API's accounts endpoint gives for the wallet (up to 1000, with
 * indirect ownership), without the blacklisted ones and those whose render_type is "hidden", as CollectiblesDataSource
 * refreshes them. `items` is null while loading; `error` holds the message of a failed load.
 */
class CollectiblesViewModel(
    application: Application,
    val wallet: WalletEntity,
) : AndroidViewModel(application) {

    private val state = MutableStateFlow<List<NftEntity>?>(null)
    val items: StateFlow<List<NftEntity>?> = state
    val error = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            try {
                val network = if (wallet.testnet) WalletKey.TESTNET else WalletKey.MAINNET
                state.value = withContext(Dispatchers.IO) {
                    AccountsApi().getAccountNftItems(accountId = wallet.address, limit = 1000, indirectOwnership = true).nftItems
                }.filter { it.trust != TrustType.blacklist && (it.metadata["render_type"] as? JsonPrimitive)?.content != "hidden" }
                    .map { NftEntity(it, network) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("CollectiblesViewModel", "nfts of ${wallet.address}", e)
                error.value = e.message
            }
        }
    }
}
