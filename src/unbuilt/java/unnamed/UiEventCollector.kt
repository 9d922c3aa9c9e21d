/*
 * Turns each UiEvent2 from a flow into UI effects: dismissing, passing text to onText, or writing
 * one of two MutableStates. Most events then call navigator.complete(request).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableState
class UiEventCollector(val onDismiss: () -> Unit,
                       val navigator: FlowHolder4,
                       val request: JobItem,
                       val onText: (String) -> Unit,
                       val primaryText: String, val secondaryText: String,
                       val context: Context,
                       val stateA: MutableState<Any?>,
                       val stateB: MutableState<Any?>) :
    FlowCollector<UiEvent2> {
    override suspend fun emit(value: UiEvent2) {
        when (value) {
            // Loading only dismisses and leaves the request uncompleted.
            LoadingEvent -> {
                onDismiss()
            }
            RetryEvent -> {
                navigator.complete(request)
            }
            FirstTextEvent -> {
                onText.invoke(primaryText)
                navigator.complete(request)
            }
            SecondTextEvent -> {
                onText.invoke(secondaryText)
                navigator.complete(request)
            }
            is ValueEvent -> {
                stateA.value = value.value
                navigator.complete(request)
            }
            is StringResEvent -> {
                // This branch needs request to be a ModeJobItem, because the cast throws for any
                // other JobItem.
                val mode = (request as ModeJobItem).mode
                // For these three modes the raw resource id goes into stateB. Any other mode
                // resolves it through context and passes the text to onText.
                if (mode is OpenPosition2 || mode is IconAction || mode is AmountParams) {
                    stateB.value = value.resId
                } else {
                    onText.invoke(context.getString(value.resId))
                }
                navigator.complete(request)
            }
            is ToastEvent -> {
                // A toast dismisses rather than completing the request.
                onText.invoke(context.getString(value.resId))
                onDismiss()
            }
            else -> Unreachable.raise()
        }
    }
}
