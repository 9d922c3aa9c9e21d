package com.peldevex.tonkeeper.ui.screen.battery.refill

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen

/** The refill screen: the content under a close button ([onDismiss]); it loads the model once shown. */
@Composable
fun BatteryRefillScreen(model: BatteryRefillViewModel, onDismiss: () -> Unit) {
    LaunchedEffect(model) { model.load() }
    Column {
        Button(onClick = onDismiss) { Text(stringResource(R.string.action_close)) }
        BatteryRefillContent(model, onDismiss)
    }
}

/**
 * The refill's content in its plainest form: the battery's charges (HeaderUi), the pay methods under pay_with (a tap
 * picks one), the packs (a tap picks one; the picked one is marked), the refusal and the refill button (openRefill).
 */
@Composable
fun BatteryRefillContent(model: BatteryRefillViewModel, onDismiss: () -> Unit) {
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    Column {
        state.header?.let { Text(stringResource(it.captionRes) + " " + it.formattedCharges) }
        Text(stringResource(R.string.pay_with))
        state.methods.forEach { row ->
            Text(row.title + " " + row.caption, Modifier.clickable { model.selectMethod(row) })
        }
        state.packs.forEach { pack ->
            Text((if (pack.selected) "* " else "") + pack.title + " " + pack.caption, Modifier.clickable { model.selectPack(pack.id) })
        }
        state.error?.let { Text(it) }
        Button(onClick = { openRefill(context, model) }) { Text(stringResource(R.string.battery_refill)) }
    }
}

/** The refill of the picked pack with the picked method: TON from the wallet, sent to the battery's fund by the send screen. */
fun openRefill(context: Context, model: BatteryRefillViewModel): Any {
    val (fund, price) = model.refill() ?: return Unit
    return RootActivity.openSend(context as RootActivity, SendScreen.Companion.Builder(fund, price, null))
}
