@file:JvmName("RampAmountViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The amount screen of a ramp, in its plainest form: the method's title, the amount field (its text goes to
 * the view model's amountState, as EventDispatcher2 kind 0 has it), each provider's quote (a tap picks it:
 * QuoteAction, and the provider's page is handed to [onOpen]), the providers that refuse the amount with the
 * limit it misses, and the failure.
 */
@Composable
fun show(viewModel: RampAmountViewModel, onBack: () -> Unit, onClose: () -> Unit, onOpen: (String) -> Unit) {
    val ui by viewModel.screenState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event -> if (event is PendingEvent) onOpen(event.url) }
    }
    val data = ui.state as? RampPaymentData ?: return
    val typed = remember { mutableStateOf<String?>(null) }
    Column {
        data.title?.let { Text(it) }
        data.subtitle?.let { Text(it) }
        BasicTextField(value = typed.value ?: data.amount.orEmpty(), onValueChange = { text ->
            typed.value = text
            (viewModel.amountState.flow as MutableSharedFlow<String>).tryEmit(text)
        })
        data.quotes.filter { it.quote != null }.forEach { item ->
            val quote = item.quote!!
            Row(Modifier.clickable { viewModel.sendAction(QuoteAction(item)) }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(item.provider.title)
                quote.receive?.let { Text(it) }
                quote.fee?.let { Text(it) }
            }
        }
        data.refused.forEach { item ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(item.provider.title)
                Text(item.limit.toString())
            }
        }
        data.error?.let { Text(it) }
    }
}
