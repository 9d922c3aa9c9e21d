/*
 * Shows one NFT in Compose. newInstance keeps the NftEntity in memory and puts its address in the
 * arguments. NftViewModel starts with that entity and replaces it with the API's copy once loaded.
 * The Nft composable redraws from the view model's flow, so the first frame uses the handed entity
 * and the reloaded one follows it.
 */
package com.peldevex.tonkeeper.ui.screen.nft

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixdarex.core.TONAddressConverter
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesScreen
import com.peldevex.wallet.data.collectibles.entities.NftEntity
import io.garvora.apis.NFTApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.NftScreenAction
import unnamed.WalletRepository5

/**
 * One NFT (NftScreen.newInstance(nft), as NftItemView's click opens it): its name, collection, description, the
 * owner, its .ton name and address. Its lazy values are NftScreenAction's kinds: 0 the view model, 1 the args (the
 * NFT's address), 2 the wallet, 3 the NFT, 4 the adapter (the NFT's metadata rows), 5 the parameters (wallet, NFT).
 */
class NftScreen : BaseFragment() {

    /**
     * Set only by newInstance and kept in memory, not in the arguments; provideNft reads it with a
     * non-null assertion.
     */
    private var handed: NftEntity? = null

    val viewModel: NftViewModel by lazy(NftScreenAction(this, 0) as () -> NftViewModel)
    val args: String by lazy(NftScreenAction(this, 1) as () -> String)
    val wallet: WalletEntity by lazy(NftScreenAction(this, 2) as () -> WalletEntity)
    val nft: NftEntity by lazy(NftScreenAction(this, 3) as () -> NftEntity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { Nft(viewModel) } }

    /** The NFT as the screen shows it: reloaded from the TON API's NFT endpoint (its owner may have changed). */
    class NftViewModel(application: Application, nft: NftEntity) : AndroidViewModel(application) {
        /**
         * Starts as the handed entity, so the screen has content before the request ends.
         */
        val nft = MutableStateFlow(nft)

        init {
            viewModelScope.launch {
                try {
                    // The request runs on the IO dispatcher. The result is wrapped with the handed
                    // entity's network, so the testnet choice in the addresses stays the same
                    // after the reload.
                    this@NftViewModel.nft.value = NftEntity(withContext(Dispatchers.IO) { NFTApi().getNftItemByAddress(nft.address) }, nft.network)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("NftScreen", "nft ${nft.address}", e)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(nft: NftEntity) = NftScreen().apply { handed = nft; arguments = Bundle().apply { putString("nft", nft.address) } }

        @JvmStatic
        fun provideViewModel(screen: NftScreen): NftViewModel {
            // The initializer runs only when this fragment holds no NftViewModel yet, so the
            // handed entity is read once for each model.
            val factory = viewModelFactory { initializer { NftViewModel(screen.requireContext().applicationContext as Application, screen.nft) } }
            return ViewModelProvider(screen, factory)[NftViewModel::class.java]
        }

        @JvmStatic
        fun provideArgs(screen: NftScreen): String = screen.requireArguments().getString("nft")!!

        @JvmStatic
        fun provideWallet(screen: NftScreen): WalletEntity = screen.get<WalletRepository5>().activeWallet()!!

        @JvmStatic
        fun provideNft(screen: NftScreen): NftEntity = screen.handed!!

        /**
         * Each metadata entry becomes one key/value pair.
         */
        @JvmStatic
        fun provideAdapter(screen: NftScreen): List<Pair<String?, String?>> = screen.nft.metadata.metadata.toList()

        @JvmStatic
        fun provideParameters(screen: NftScreen): ParametersHolder = parametersOf(screen.wallet, screen.nft)
    }
}

@Composable
private fun Nft(viewModel: NftScreen.NftViewModel) {
    // Read as state, so the reloaded entity recomposes the column.
    val nft by viewModel.nft.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(CollectiblesScreen.title(nft))
        nft.collection?.string2?.let { Text(it) }
        nft.metadata.metadata["description"]?.let { Text(it) }
        // Printed only when the owner has string1. The owner's address goes through the same
        // converter as the NFT's address below, with !flag6 in place of true as the second
        // argument.
        nft.owner?.string1?.let { Text(stringResource(R.string.nft_owner) + " " + TONAddressConverter.toUserFriendly(it, !nft.owner!!.flag6, nft.network.isTestnet())) }
        nft.string9?.let { Text(it) }
        // The NFT's own address is always printed, with true as the converter's second argument.
        Text(TONAddressConverter.toUserFriendly(nft.address, true, nft.network.isTestnet()))
    }
}
