@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.portfolio.screens.list.WalletsListFragment
import com.peldevex.tonkeeper.R

/**
 * The wallets list as WalletsListFragment shows it (kind 11): its title and each stored wallet (label and
 * address). A tap on a wallet selects it, keeps its id as the fragment's pendingAccountId and closes the
 * list (Dispatcher kind 4); the home follows the selected wallet. Its last row is the add wallet (the host's
 * onOpenAddWallet).
 */
class WalletsListContent(
    @JvmField val target: Any?,
    @JvmField val handler: DeeplinkHandler?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val fragment = target as WalletsListFragment
        val viewModel = ViewModelLazyInitializer(fragment, FragmentOwnerProducer(fragment, 19.toByte()), 10.toByte()).invoke()
        val content: @Composable () -> Unit = {
            WalletsList(viewModel, onAddClick = {
                // DispatchingLambda kind 17: the host opens the add wallet; the list is finished either way.
                handler?.onOpenAddWallet()
                fragment.finish()
            }) { id ->
                viewModel.selectWallet(id)
                fragment.pendingAccountId = id
                fragment.finish()
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun WalletsList(viewModel: WalletRepository8, onAddClick: () -> Unit, onWalletClick: (String) -> Unit) {
    val wallets by viewModel.wallets.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "title") { Text(stringResource(R.string.string_2131953735)) }
        items(wallets, key = { it.id }) { wallet ->
            Column(Modifier.fillMaxWidth().clickable { onWalletClick(wallet.id) }) {
                Text("${wallet.label.emoji} ${wallet.label.name}".trim())
                Text(wallet.address)
            }
        }
        item(key = "add") { Text(stringResource(R.string.wallets_add_wallet), Modifier.clickable(onClick = onAddClick)) }
    }
}
