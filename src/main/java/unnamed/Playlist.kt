package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.tonkeeper.R

/**
 * A row of the multichain receive's list (ItemsLambda's receive items): the account's chain, a badge on a chain new
 * to the wallet ([isNew]) and its address; a tap picks it. [position] is its place in the list's group of cells.
 */
@Composable
fun accountRow(account: AccountEntity2, isNew: Boolean, position: ListCellPosition, onClick: () -> Unit) {
    val top = if (position == ListCellPosition.Header || position == ListCellPosition.Default) 8.dp else 1.dp
    Column(Modifier.fillMaxWidth().padding(top = top).background(Color(0xFFEEEEEE)).clickable(onClick = onClick).padding(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(account.chainName())
            if (isNew) {
                Text(stringResource(R.string.multichain_receive_new))
            }
        }
        Text(account.displayAddress)
    }
}

/** The chain's name as the registry gives it ("Ethereum"), its network code where the registry has none. */
fun AccountEntity2.chainName(): String = wallet.wallet?.name ?: network
