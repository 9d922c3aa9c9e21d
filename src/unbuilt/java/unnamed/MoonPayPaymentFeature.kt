/*
 * Drives one payment screen by picking a source flow of payment states, folding it into a phase,
 * and mapping that phase to all the UI state. On creation it restores the last phase from the
 * SavedStateHandle as JSON. With nothing saved, it reuses a cached state stream from the
 * StateStore, or else starts a fresh payment flow (an idle one for google_pay). With a saved
 * phase, it resumes a poller that fits that phase, or no flow for finished phases. Each folded
 * phase is written back to saved state, and reportDeposit sends the result analytics event at most
 * once per saved state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformWhile
import kotlinx.serialization.json.Json
import unnamed.MoonPayPhase as Phase

/**
 * Screen-owned MoonPay payment runner.
 */
class MoonPayPaymentFeature(
    val args: PaymentArgs,
    statusPoller: MoonPayStatusPoller,
    stateStore: StateStore,
    savedState: SavedStateHandle,
) : ViewModelBase(),
    ActionHandler {

    val savedState = savedState

    val actionBus = ActionBus()
    val events = actionBus.events

    /**
     * Null when args carries no fees, and then reportDeposit sends nothing.
     */
    val analytics = args.fees?.let { BuyCryptoPurchaseHolder(it.source, it.screen) }

    val amountFormatter = BalanceFormatter(args.wallet, args.currency)
    val addressInfo = amountFormatter.summarize()
    val isGooglePay = args.wallet.paymentMethod?.name == "google_pay"

    val result: Flow<MoonPayPaymentState>
    val phaseState: StateFlow<Phase>
    val screenState: StateFlow<PlanDetails>
    val txIdState: StateFlow<String?>
    val isCancelable: StateFlow<Boolean>
    val actionState: StateFlow<ErrorKind?>
    val backActionState: StateFlow<BackAction>

    init {
        // A saved string that fails to decode becomes ResultFailure(null, false). Tracing it
        // through, that fallback starts no flow, is not cancelable and maps its back action to
        // CloseAll.
        val restored: Phase? = savedState.get<String>(KEY_PHASE)?.let { saved ->
            runCatching { Json.decodeFromString(Phase.serializer(), saved) }.getOrElse { e ->
                AppLogger.warnMessages("MoonPay payment: unreadable saved phase: ${e.message}")
                ResultFailure(transactionId = null, wasPaid = false)
            }
        }

        // With no saved phase, the fold starts from Starting with no widget-open time.
        val phase = restored ?: Starting(widgetOpenedAt = null)

        // Each restored phase resumes only what it still needs. Starting or Completed with an open
        // time resumes the ledger poller, and one with a transaction id resumes the matching
        // poller. Starting without an open time emits a single PaymentFailed(Cancelled, null).
        // Missing ids on TransactionStarted and Completed give PaymentIdle(null), and finished
        // phases emit nothing.
        result = when (restored) {
            null -> {
                // transformWhile always returns true here, so every cached state is passed through
                // unchanged. The CachedStateCloseable is registered only when a cached stream
                // exists.
                val cached = stateStore.states[args.txKey]?.events?.transformWhile { state ->
                    emit(state)
                    true
                }?.also {
                    addCloseable(CachedStateCloseable(stateStore, this))
                }

                // This check matches isGooglePay. Such payments wait idle instead of opening the
                // widget flow.
                cached ?: if (args.wallet.paymentMethod?.name == "google_pay") {
                    flowOf(PaymentIdle(null))
                } else {
                    Payment(
                        wallet = args.wallet,
                        statusPoller = statusPoller,
                        destination = args.destination,
                        openWidget = true,
                        txKey = args.txKey,
                        events = emptyFlow(),
                    )
                }
            }
            is Starting -> restored.widgetOpenedAt?.let { payAt ->
                LedgerPoller(
                    statusPoller = statusPoller,
                    widgetOpenedAt = payAt,
                    destination = args.destination,
                )
            } ?: flowOf(PaymentFailed(CommandStatus.Cancelled, null))
            is TransactionStarted -> restored.transactionId?.let { transactionId ->
                TransactionPoller(
                    transactionId = transactionId,
                    statusPoller = statusPoller,
                    destination = args.destination,
                )
            } ?: flowOf(PaymentIdle(null))
            is FormattedValue -> TransactionPoller(
                transactionId = restored.value,
                statusPoller = statusPoller,
                destination = args.destination,
            )
            is Completed -> restored.widgetOpenedAt?.let { payAt ->
                LedgerPoller(
                    statusPoller = statusPoller,
                    widgetOpenedAt = payAt,
                    destination = args.destination,
                )
            } ?: flowOf(PaymentIdle(null))
            is PaymentRejected -> ConfirmationPoller(
                transactionId = restored.value,
                statusPoller = statusPoller,
                destination = args.destination,
            )
            is PendingCleared -> PendingPoller(
                transactionId = restored.transactionId,
                startedAt = restored.startedAt,
                statusPoller = statusPoller,
                destination = args.destination,
            )
            is Cancelled, is ParsedValue, is ResultFailure, is FailedTransaction -> emptyFlow()
        }

        // runningFold emits the starting phase first, so the restored or initial phase is written
        // back to saved state before any new result arrives.
        phaseState = result.runningFold(phase, ::reduce).onEach {
            savedState[KEY_PHASE] = Json.encodeToString(Phase.serializer(), it)
        }.cacheState(initial = phase)

        // Each derived state uses an initial value computed from the same starting phase, so all
        // of them agree before phaseState first emits.
        screenState = phaseState.map { buildScreen(it) }.cacheState(initial = buildScreen(phase))
        txIdState = phaseState.map { it.extractTxId() }.cacheState(initial = phase.extractTxId())
        // A phase can be cancelled unless it is FailedTransaction or a ResultFailure with no
        // transaction id.
        isCancelable = phaseState.map {
            it !is FailedTransaction && (it !is ResultFailure || it.transactionId != null)
        }.cacheState(initial = phase !is FailedTransaction && (phase !is ResultFailure || phase.transactionId != null))
        // Only a FailedTransaction yields a next action, taken from its status through
        // toNextAction.
        actionState = phaseState.map { current ->
            (current as? FailedTransaction)?.status?.let { toNextAction(it) }
        }.cacheState(initial = (phase as? FailedTransaction)?.status?.let { toNextAction(it) })
        backActionState = phaseState.map { backActionFor(it) }.cacheState(initial = backActionFor(phase))
    }

    /**
     * Phases that hold a pending transaction report Pending. Starting reports Cancelled only if
     * the widget was never opened, and every other phase reports Unknown.
     */
    fun reportResult() {
        val action: OutcomeType2 = when (val it = phaseState.value) {
            is PaymentRejected, is PendingCleared, is FormattedValue -> OutcomeType2.Pending
            is Starting -> if (it.widgetOpenedAt == null) OutcomeType2.Cancelled else OutcomeType2.Unknown
            is TransactionStarted, is Completed, is Cancelled, is ResultFailure,
            is ParsedValue, is FailedTransaction,
            -> OutcomeType2.Unknown
        }

        // No failure reason is passed on this path.
        reportDeposit(action, null)
    }

    /** Back-navigation behaviour for a given phase. */
    fun backActionFor(phase: Phase): BackAction = when (phase) {
        is Starting -> if (phase.widgetOpenedAt == null || isGooglePay) BackAction.Back else BackAction.Blocked
        is Cancelled, is FailedTransaction -> BackAction.Back
        is FormattedValue, is PaymentRejected, is PendingCleared -> BackAction.Leave
        is TransactionStarted, is Completed -> BackAction.Blocked
        is ParsedValue, is ResultFailure -> BackAction.CloseAll
    }

    /** Sends the ramp result event once per saved state. */
    fun reportDeposit(outcome: OutcomeType2, failureReason: FailureReason?) {
        // Without fees, nothing is sent and the reported flag is left unset.
        val context = args.fees ?: return

        // Comparing against true treats a missing or non-boolean value as not yet reported.
        if (savedState.get<Any?>(KEY_REPORTED) != true) {
            // The flag is stored before the early returns below, so each saved state allows at
            // most one attempt.
            savedState[KEY_REPORTED] = true
            val holder = analytics ?: return
            val purchase = context.purchase
            val tracker = holder.tracker as DepositAnalytics
            val client = tracker.analyticsClient() ?: return
            val params = hashMapOf(
                "from" to tracker.source.value,
                "wallet_mode" to tracker.walletMode.value,
                "add_funds_option" to "buy_with_fiat",
                "buy_asset" to purchase.buyAsset,
                "sell_asset" to purchase.sellAsset,
                "payment_method" to purchase.paymentMethod,
                "provider_name" to purchase.providerName,
                "tx_id" to args.txKey,
                "outcome" to outcome.value,
            )
            // Optional keys are added only when their values are present.
            tracker.depositScreen?.let { params["deposit_screen"] = it.value }
            params["provider_mode"] = purchase.providerMode.value
            failureReason?.let { params["failure_reason"] = it.value }
            client.logEvent("deposit_ramp_result", params)
        }
    }

    /**
     * Chooses the action by the status ordinal. Ordinal 0 gives AnotherCard when the method name
     * is card and AnotherMethod otherwise. Ordinal 1 gives ChangeAmount, 8 and 9 give no action,
     * and the other listed ordinals give Again. Any ordinal that is not listed throws.
     */
    override fun toNextAction(status: CommandStatus): ErrorKind? = when (status.ordinal) {
        0 -> if (args.wallet.paymentMethod?.name == "card") ErrorKind.AnotherCard else ErrorKind.AnotherMethod
        1 -> ErrorKind.ChangeAmount
        2, 3, 4, 5, 6, 7, 10, 11, 12 -> ErrorKind.Again
        8, 9 -> null
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Builds the three progress steps shown for a phase.
     */
    fun buildScreen(phase: Phase): PlanDetails {
        // A missing or non-numeric value shows a dash placeholder instead of a formatted amount.
        val amountText = args.wallet.address.value?.toBigDecimalOrNull()
            ?.let { amountFormatter.formatAmount(it) } ?: "\u2014"

        // Every step template starts as Waiting, except the payment step, which is already Done.
        // Each branch below copies a template with the status for that phase.
        val spec = StepItem(AmountStep(args.label, amountText), waitingPhase)

        val status = StepItem(PaymentStep(false), waitingPhase)

        val payment = StepItem(PaymentStep(true), donePhase)

        val instruction = StepItem(LabelSpec(addressInfo.label), waitingPhase)

        // The three rows run in order: amount or status first, payment second, instruction or
        // summary third.
        return when (phase) {
            is Starting, is Cancelled -> PlanDetails(
                top = spec.copy(status = inProgressPhase),
                middle = status,
                bottom = instruction,
            )
            is Completed -> PlanDetails(
                top = StepItem(ListEntry, inProgressPhase),
                middle = status,
                bottom = instruction,
            )
            is TransactionStarted -> if (phase.transactionId == null) {
                // A TransactionStarted phase with no id yet looks the same as Starting.
                PlanDetails(
                    top = spec.copy(status = inProgressPhase),
                    middle = status,
                    bottom = instruction,
                )
            } else {
                // Once an id exists, the amount step is done and the payment step is in progress.
                PlanDetails(
                    top = spec.copy(status = donePhase),
                    middle = status.copy(status = inProgressPhase),
                    bottom = instruction,
                )
            }
            is FormattedValue -> if (phase.requiresUserAction) {
                // Uses the FormattedValue property, not the requiresUserAction extension defined
                // in the companion.
                PlanDetails(
                    top = spec.copy(status = donePhase),
                    middle = status.copy(status = inProgressPhase),
                    bottom = instruction,
                )
            } else {
                PlanDetails(
                    top = StepItem(ListEntry, inProgressPhase),
                    middle = status,
                    bottom = instruction,
                )
            }
            is PaymentRejected -> PlanDetails(
                top = spec.copy(status = donePhase),
                middle = payment,
                bottom = instruction.copy(status = inProgressPhase),
            )
            is ParsedValue -> PlanDetails(
                top = spec.copy(status = donePhase),
                middle = payment,
                bottom = instruction.copy(status = donePhase),
            )
            is PendingCleared -> PlanDetails(
                top = spec.copy(status = donePhase),
                middle = payment,
                bottom = StepItem(PaymentSummary, inProgressPhase),
            )
            is ResultFailure -> if (phase.wasPaid) {
                // A paid failure shows the payment as done only when a transaction id is known.
                // For example, ResultFailure(null, true) keeps the Waiting payment step.
                PlanDetails(
                    top = spec.copy(status = donePhase),
                    middle = if (phase.transactionId != null) payment else status,
                    bottom = StepItem(FailureStep, failedPhase),
                )
            } else {
                // An unpaid failure puts the failure step at the top.
                PlanDetails(
                    top = StepItem(FailureStep, failedPhase),
                    middle = status,
                    bottom = instruction,
                )
            }
            is FailedTransaction -> {
                // The failed step carries the status, so the UI can show why it failed.
                val failed = StepItem(ErrorStep(phase.status), failedPhase)
                // The failed step goes in the middle when the user has paid, and replaces the top
                // step otherwise.
                if (phase.wasPaid) {
                    PlanDetails(
                        top = spec.copy(status = donePhase),
                        middle = failed,
                        bottom = instruction,
                    )
                } else {
                    PlanDetails(
                        top = failed,
                        middle = status,
                        bottom = instruction,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Saved-state keys for the encoded phase and the one-time reporting flag.
         */
        private const val KEY_PHASE = "moonpay_payment_phase"
        private const val KEY_REPORTED = "moonpay_payment_reported"

        /** Transaction id known in the given phase, if any. */
        fun Phase.extractTxId(): String? = when (this) {
            is Starting, is Completed, is Cancelled -> null
            is TransactionStarted -> transactionId
            is FormattedValue -> value
            is PaymentRejected -> value
            is ParsedValue -> transactionId
            is PendingCleared -> transactionId
            is ResultFailure -> transactionId
            is FailedTransaction -> transactionId
        }

        /**
         * TransactionStarted counts as needing user action only once its transaction id is known.
         */
        fun Phase.requiresUserAction(): Boolean = when (this) {
            is FormattedValue -> requiresUserAction
            is PaymentRejected -> true
            is PendingCleared -> true
            is TransactionStarted -> transactionId != null
            is Starting, is Completed, is Cancelled, is ResultFailure -> false
            is ParsedValue -> false
            is FailedTransaction -> false
        }

        /**
         * Short aliases for StepStatus values, used by buildScreen.
         */
        val waitingPhase = StepStatus.Waiting
        val inProgressPhase = StepStatus.InProgress
        val donePhase = StepStatus.Done
        val failedPhase = StepStatus.Failed
    }
}
