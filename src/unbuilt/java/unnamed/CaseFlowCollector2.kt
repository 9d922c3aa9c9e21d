/*
 * Forwards each value from an upstream flow to a downstream collector after one of many fixed
 * transformations, chosen by the byte given at construction. Each emit call casts the value to the
 * type its case expects, then maps it, filters it out, or swaps it for a fixed value such as true
 * or Unit. No state is kept beyond the two constructor fields, so every value is handled on its
 * own. A value of the wrong type fails its cast, and the ClassCastException leaves emit to the
 * collecting flow.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps, filters or replaces each value before passing it to [downstream];
 * [classKind] picks which of the mappings applies.
 */
class CaseFlowCollector(
    val downstream: FlowCollector<Any?>,
    val classKind: Byte,
) : FlowCollector<Any?> {

    /**
     * The middle argument is discarded, so this builds the same collector as the primary
     * constructor.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, classKind: Byte) : this(downstream, classKind)

    override suspend fun emit(value: Any?) {
        when (classKind) {
            // A null value or any state other than LoadedState is still forwarded, as null, rather
            // than dropped.
            0.toByte() -> downstream.emit((value as LoadState? as? LoadedState)?.data)
            // Only Done events pass; every other event type is swallowed.
            1.toByte() -> if ((value as StreamEventType) == StreamEventType.Done) downstream.emit(value)
            2.toByte() -> {
                value as StreamEventType
                downstream.emit(true)
            }
            // Emits a flag per list, for example an empty list gives false and a one-item list
            // gives true.
            3.toByte() -> downstream.emit((value as List<*>).isNotEmpty())
            4.toByte() -> if ((value as DeviceEvent) !is DiscoverySnapshotEvent) downstream.emit(value)
            5.toByte() -> {
                val deviceId = DeviceEvents.headerOf(value as DeviceEvent)?.deviceId
                // Events with no header, or a header with a null deviceId, are dropped instead of
                // emitted as null.
                if (deviceId != null) downstream.emit(deviceId)
            }
            // A null entity is forwarded as null.
            6.toByte() -> downstream.emit((value as WalletEntity?)?.key())
            7.toByte() -> downstream.emit((value as WalletCurrency).code)
            8.toByte() -> downstream.emit((value as ViewState).label)
            9.toByte() -> downstream.emit(TextQuery(value as String))
            10.toByte() -> {
                // Events with no matching action map to null and are skipped below; the when lists
                // every subtype, so a new PaymentEvent subtype must be given a branch here.
                val action = when (val event = value as PaymentEvent) {
                    is PaymentIntentEvent -> {
                        val outcome = event.result
                        val screen = PaymentFlow.screenFor(outcome)
                        // A screen for the outcome takes priority; otherwise the outcome is
                        // wrapped as result content.
                        if (screen != null) ShowScreenAction(screen) else ResultAction(OutcomeContent(outcome), null)
                    }
                    is TransactionEvent -> {
                        val transactionId = Fields.requireString(event.data, "transactionId")
                        ResultAction(TransactionContent, transactionId)
                    }
                    is CancelledEvent -> CloseAction
                    is FailedEvent -> ResultAction(ErrorContent(PaymentFlow.errorStage, event.error), null)
                    is ProcessingEvent -> null
                    is ExpiredEvent -> null
                    is ChallengeEvent -> null
                    is PendingEvent -> null
                    is IdleEvent -> null
                    is UnknownEvent -> null
                }
                if (action != null) downstream.emit(action)
            }
            11.toByte() -> {
                val payload = when (val event = value as PaymentEvent) {
                    is PaymentIntentEvent -> (event.result as? MoonPayOutcome)?.payload
                    is FailedEvent -> {
                        val error = event.error
                        // The failure is raised from emit, so it ends collection unless the flow
                        // catches it.
                        throw MoonPayException("MoonPay connection failed: " + error.reason + " " + error.details, null)
                    }
                    is ProcessingEvent -> null
                    is ExpiredEvent -> null
                    is ChallengeEvent -> null
                    is PendingEvent -> null
                    is TransactionEvent -> null
                    is IdleEvent -> null
                    is CancelledEvent -> null
                    is UnknownEvent -> null
                }
                if (payload != null) downstream.emit(payload)
            }
            12.toByte() -> downstream.emit(FormViewModel.describe(value as FormState))
            13.toByte() -> {
                val state = value as FormState
                // Loading gives false, Ready with null data gives false, and any other state,
                // including Ready with data, gives true.
                downstream.emit(state !is LoadingFormState && (state !is ReadyFormState || state.data != null))
            }
            14.toByte() -> if (value is NavigationEvent) downstream.emit(value)
            15.toByte() -> {
                val result = when (val event = value as PaymentEvent) {
                    is PaymentIntentEvent -> (event.result as? CardRef)?.let { CardAddedResult(it.cardData.id) }
                    is TransactionEvent -> CardSubmittedResult
                    is FailedEvent -> error("The card was not added: " + event.error.reason)
                    is ProcessingEvent -> null
                    is ExpiredEvent -> null
                    is ChallengeEvent -> null
                    is PendingEvent -> null
                    is IdleEvent -> null
                    is CancelledEvent -> null
                    is UnknownEvent -> null
                }
                if (result != null) downstream.emit(result)
            }
            16.toByte() -> if (value as Boolean) downstream.emit(value)
            17.toByte() -> if (!(value as Boolean)) downstream.emit(value)
            // toInt truncates, so 0.7 becomes 0 and gives false, while 3 gives true.
            18.toByte() -> downstream.emit((value as Number).toInt() > 0)
            19.toByte() -> if (value as Boolean) downstream.emit(value)
            20.toByte() -> downstream.emit((value as SignRequest).payload as TypedPayload)
            // Wraps true when an item is selected and false when the value is null.
            21.toByte() -> downstream.emit(SelectionState(value as SelectedItem? != null))
            22.toByte() -> if (value is ScreenCommand) downstream.emit(value)
            23.toByte() -> {
                // The whole list passes unchanged when at least one record is active; an empty
                // list never passes.
                if ((value as List<*>).any { PerpsOperations.isActive(it as PerpsOperationRecord) }) downstream.emit(value)
            }
            24.toByte() -> {
                // From here on, each case only checks the value's type by casting, then emits Unit
                // as a bare signal.
                value as RefreshTrigger
                downstream.emit(Unit)
            }
            25.toByte() -> {
                value as List<*>
                downstream.emit(Unit)
            }
            26.toByte() -> {
                (value as Number).toInt()
                downstream.emit(Unit)
            }
            27.toByte() -> {
                (value as Number).toLong()
                downstream.emit(Unit)
            }
            28.toByte() -> {
                value as List<*>
                downstream.emit(Unit)
            }
            else -> {
                (value as Number).toInt()
                downstream.emit(Unit)
            }
        }
    }
}
