/*
 * Lists the NFTs of one wallet in a scrolling Compose column; the wallet is picked by the
 * "wallet_id" argument that open stores. Koin creates the view model with that wallet as its
 * parameter. The list and the error come from the model's flows, collected as state. A tap puts
 * NftScreen in the root container on the back stack, so back returns to this list.
 */
package com.peldevex.tonkeeper.ui.screen.collectibles.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.nft.NftScreen
import com.peldevex.wallet.data.collectibles.entities.NftEntity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.WalletRepository5

/**
 * The wallet's collectibles (CollectiblesViewModel): each NFT's name and collection; a tap opens the NFT (NftScreen).
 */
class CollectiblesScreen : BaseFragment() {

    /**
     * Needs the wallet_id argument and a stored wallet with that id; if either is missing, a
     * NullPointerException is thrown when the model is first read.
     */
    val viewModel: CollectiblesViewModel by viewModel {
        parametersOf(get<WalletRepository5>().storage.getWallet(requireArguments().getString("wallet_id")!!)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { Collectibles(viewModel) { openNft(it) } } }

    private fun openNft(nft: NftEntity) {
        parentFragmentManager.beginTransaction().replace(R.id.root_container, NftScreen.newInstance(nft))
            .addToBackStack(null).commit()
    }

    companion object {
        /** Shows the wallet's collectibles in the activity's container in place of the screen there; back returns. */
        @JvmStatic
        fun open(activity: FragmentActivity, walletId: String) {
            // The id travels in the arguments Bundle rather than a field, so it is still there
            // when the system re-creates the fragment.
            val screen = CollectiblesScreen().apply { arguments = Bundle().apply { putString("wallet_id", walletId) } }
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
        }

        /** An NFT's name: its metadata's name, else its .ton name, else "NFT" (as NftItemRepository titles it). */
        @JvmStatic
        fun title(nft: NftEntity): String =
            nft.metadata.metadata["name"]?.takeIf { it.isNotBlank() } ?: nft.string9?.takeIf { it.isNotBlank() } ?: "NFT"
    }
}

@Composable
private fun Collectibles(viewModel: CollectiblesViewModel, onClick: (NftEntity) -> Unit) {
    // While items is null, no rows are drawn: only the title and any error show.
    val items by viewModel.items.collectAsState()
    val error by viewModel.error.collectAsState()
    // padding comes after verticalScroll, so it insets the scrolled content, while the white
    // background fills the whole screen.
    Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.collectibles))
        error?.let { Text(it) }
        items?.forEach { nft ->
            Column(Modifier.fillMaxWidth().clickable { onClick(nft) }) {
                // For example, a blank metadata name together with a blank or null string9 shows
                // "NFT".
                Text(CollectiblesScreen.title(nft))
                // The second line appears only when the NFT has a collection and that collection's
                // string2 is not null.
                nft.collection?.string2?.let { Text(it) }
            }
        }
    }
}
