/*
 * Collects the deposit method view model's event stream, converted with the owner's lifecycle, and
 * hands each event to an EventCollector built from the callbacks, context, title and cents amount;
 * it suspends until collection ends.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner

import android.content.Context
import com.peldevex.deposit.screens.method.DepositMethodViewModel

private suspend fun collectFlow(
    viewModel: DepositMethodViewModel,
    lifecycleOwner: LifecycleOwner,
    onResult: (Any?) -> Unit,
    onError: (Any?, Any?) -> Unit,
    onShowErrorDialog: ErrorDialogController,
    onNavigateToDepositMethod: () -> Unit,
    context: Context,
    title: String,
    amountInCents: Int
) {
    viewModel.events.asFlow(lifecycleOwner.lifecycle).collect(EventCollector(onResult, onError, onShowErrorDialog, onNavigateToDepositMethod, context, title, amountInCents))
}
