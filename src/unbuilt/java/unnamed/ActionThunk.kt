/*
 * ActionThunk packs four untyped argument slots and a case byte into a zero-argument function, so
 * one class can stand for many deferred actions. invoke switches on caseId, casts the slots back
 * to the types that case expects and runs it: HTTP calls through an ApiClient, balance and rate
 * lookups, camera pipeline setup, Compose and sheet state updates, Koin parameter building and
 * WalletConnect relay follow-ups. The secondary constructors fix the case byte and put their
 * arguments into the slot order the matching branch reads. Any caseId not matched by 0 to 28 falls
 * into the session-response branch, and a slot holding the wrong type fails only when invoke runs,
 * with a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.view.ViewGroup
import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.scope
import com.walletconnect.foundation.common.model.Topic
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.ui.screen.battery.refill.refillBattery
import io.quarazo.apis.DefaultApi
import io.garvora.apis.RatesApi
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.LayoutDirection
class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Byte,
) : () -> Any? {

    // Same slots as the primary constructor, with the last two arguments given in reverse order.
    constructor(
        caseId: Byte,
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Any?,
        swapped: Boolean,
    ) : this(first, second, third, fourth, caseId)

    /**
     * Builds case 17: the name goes into the second slot and the repository into the first, which
     * is the order branch 17 reads before handing them on to parametersOf.
     */
    constructor(
        name: String,
        analytics: AnalyticsRepository,
        scopeHolder: CoroutineScopeHolder2,
        utm: UtmParameters,
    ) : this(analytics, name, scopeHolder, utm, 17)

    /**
     * Builds case 6: account and event ids fill slots two and three and the key goes last, so
     * branch 6 can pick the accounts API for that key and then fetch the event.
     */
    constructor(
        api: ApiClient,
        key: WalletKey,
        accountId: String,
        eventId: String,
    ) : this(api, accountId, eventId, key, 6)

    /**
     * Builds case 3: the host takes slot two and the key slot three, matching the casts in branch
     * 3.
     */
    constructor(
        api: ApiClient,
        key: WalletKey,
        locale: Locale,
        host: String,
    ) : this(api, host, key, locale, 3)

    /**
     * Builds case 29, which no numbered branch matches, so invoke runs the final else branch with
     * the callback first and the topic, responder and response after it.
     */
    constructor(
        callback: Function0<*>,
        responder: SessionRequestResponder,
        topic: String,
        response: JsonRpcResponse,
    ) : this(callback, topic, responder, response, 29)

    /**
     * Each branch reads only the slots it needs and returns that action's result, or Unit for
     * actions run only for their effect.
     */
    override fun invoke(): Any? = when (caseId.toInt()) {
        0 -> {
            val api = first as ApiClient
            val raw = api.httpClient()
            val args = second as String
            val pathStr = third as String
            val h = fourth as AuthHeaders
            // The header map starts empty, and each optional header is added only when its value
            // is non-null.
            val map = JsonMap(0)
            h.tonConnectAuth?.let { map["X-TonConnect-Auth"] = it }
            h.walletId?.let { map["X-Wallet-ID"] = it }
            // Authorization is sent only for a non-blank bearer token, and the wallet signature
            // needs a wallet id, a signer and a non-null signature as well. With bearer "abc" and
            // no wallet id, only "Bearer abc" is added.
            if (h.bearerToken?.isNotBlank() == true) {
                map["Authorization"] = "Bearer ${h.bearerToken}"
                h.walletId?.let { wid ->
                    api.walletAuthSigner?.sign(wid, h.bearerToken!!)?.let { map["X-Wallet-Authorization"] = it }
                }
            }
            BaseApiClient.execute(raw, args, pathStr, map)
        }

        // Same request as case 0, but the caller supplies the finished header map.
        1 -> BaseApiClient.execute(
            (first as ApiClient).httpClient(),
            second as String,
            third as String,
            fourth as JsonMap
        )

        // Both the API instance and the network config are chosen by the same wallet key, so the
        // V3 setting matches the network that serves the balance.
        2 -> {
            val c = first as ApiClient
            val st = second as WalletKey
            val h = fourth as AuthHeaders
            val api = c.quaraZo(st)
            val config = c.networkConfigs.forKey(st)
            api.getBalance(
                h.tonConnectAuth, h.walletId,
                units = third as DefaultApi.UnitsGetBalance,
                v3 = config.V3,
            )
        }

        // The loader's result is cast to Account5 and only its value is returned.
        3 -> {
            val c = first as ApiClient
            val st = third as WalletKey
            val fallback = fourth as Locale
            val host = second as String
            val config = c.contentLoader
            (config.load(RequestKind.Standard, st, fallback, host, mapper = RequestFunction(26)) as Account5).value
        }

        // The rates API is looked up in the registry by wallet key, and the rates list is
        // unwrapped from the response.
        4 -> {
            val c = first as ApiClient
            val st = second as WalletKey
            val ids = third as List<String>
            val curr = fourth as List<String>
            (c.apiRegistry().rates.forKey(st) as RatesApi)
                .getRates(ids, curr).getRates()
        }

        // The body is built from the string in slot three and the content type in slot four, and
        // null is passed as the last argument.
        5 -> {
            val raw = (first as ApiClient).httpClient()
            BaseApiClient.executeWithBody(
                raw,
                second as String,
                RequestBodies.create(third as String, fourth as ContentType),
                null
            )
        }

        6 -> {
            val api = (first as ApiClient).accountsApi(fourth as WalletKey)
            api.getAccountEvent(second as String, third as String)
        }

        // Slot three is passed twice, as the first string argument and again near the end, while
        // slot two becomes a one-element recipient list.
        7 -> {
            val c = first as WalletRepository
            val t = fourth as TransferRequest2
            val api = c.services.api().events()
            val to = listOf(second as String)
            WalletApiClient2.load(
                api, third as String, to, null, null, null, null, null, null, null,
                t.primaryEnabled, t.secondaryEnabled, 1, null, third as String, 9212,
            )
        }

        // update returns nothing useful here, so the branch yields Unit.
        8 -> {
            (first as DialogHost).update(
                second as Function0<Unit>,
                third as DialogProperties,
                fourth as LayoutDirection,
            )
            Unit
        }

        // Cases 9 and 10 differ in slot order: case 9 takes the repository first, case 10 takes
        // the Long first and the repository third.
        9 -> BalanceRepository.loadBalances(
            first as BalanceRepository,
            second as List<*>,
            third as Long?,
            fourth as Function1<*, *>,
        )

        10 -> BalanceRepository.loadBalance(
            first as Long?,
            second as String,
            third as BalanceRepository,
            fourth as Function1<*, *>,
        )

        11 -> refillBattery(
            first as Context,
            second as SyncCallbacks,
            third as Function1<*, *>,
            fourth as MutableState<*>,
        )

        // Builds the camera request from the builder, between a trace begin and end section on the
        // same thread.
        12 -> {
            val ctx = first as Context
            val cam = second as CameraDevice2
            val cx = third as CameraSetup
            val components = fourth as CameraComponents
            Trace.beginSection("CameraFactoryAdapter#appComponent")
            val start = SystemClock.elapsedRealtimeNanos()
            val pipe = cx.pipe.value as CameraPipeInstance
            val stateAdapter = cx.stateAdapter as CameraStateAdapter
            val metadataSource = cx.metadataSource as CameraMetadataSource
            val builder = CameraBuilder()
            builder.context = ctx
            builder.threadConfig = cam
            builder.pipe = pipe
            builder.components = components
            builder.stateAdapter = stateAdapter
            builder.metadataSource = metadataSource
            val request = CameraRequest(builder)
            // The elapsed time is only formatted when camera logging is enabled.
            if (CameraLog.isEnabled(3, "CXCP")) {
                String.format(null as Locale?, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
            }
            Trace.endSection()
            request
        }

        13 -> {
            val holder = first as CameraPipeHolder
            val ctx = second as Context
            val cam = third as CameraDevice2
            val options = fourth as CameraInteropOptions
            // The finally block ends the trace section even when creating the pipe throws.
            try {
                Trace.beginSection("Create CameraPipe")
                val start = SystemClock.elapsedRealtimeNanos()
                val context = CameraContexts.resolve(ctx)
                val threads = ThreadConfig(ExecutorWrapper(cam.executor), 119)
                val components = holder.components
                val interop = CameraInteropConfig3(
                    components.callbacks as CameraCallbacks,
                    components.interopConfig as CameraInteropConfig,
                    options,
                )
                val pipe = CameraPipeFactory.create(CameraConfig3(context, threads, interop))
                if (CameraLog.isEnabled(3, "CXCP")) {
                    String.format(null as Locale?, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
                }
                pipe
            } finally {
                Trace.endSection()
            }
        }

        // The chosen item is stored before the updater is told about it, and the expanded flag is
        // cleared last.
        14 -> {
            val item = first as SelectedItem
            val scope = second as ScopeOwner
            val state = third as MutableState<Any?>
            val expanded = fourth as MutableState<Any?>
            state.setValue(item)
            SelectionUpdater.select(scope, item)
            expanded.setValue(false)
            Unit
        }

        // When f.f.i returns null, only f.r is set and no callback is installed; otherwise o
        // receives a DelayedTransitionStart built from f, the saved state and the parent.
        15 -> {
            val f = first as androidx.fragment.app.g
            val parent = second as ViewGroup
            val sis = third
            val o = fourth as TransitionCallbackRef
            f.q = f.f.i(parent, sis)
            if (f.q == null) {
                f.r = true
            } else {
                o.callback = DelayedTransitionStart(f, sis, parent)
                if (androidx.fragment.app.z.M(2)) {
                    Objects.toString(f.d)
                    Objects.toString(f.e)
                }
            }
            Unit
        }

        // Slot one must hold a ProviderWithQuote: its currency and asset come first, then the
        // string, scope holder and UTM values, all wrapped as Koin parameters.
        16 -> {
            val item = first as JobItem
            val currency = second as String
            val utm = third as CoroutineScopeHolder2
            val analytics = fourth as UtmParameters
            parametersOf(
                BuyWithCryptoData(
                    (item as ProviderWithQuote).currency,
                    item.asset,
                    currency,
                    utm,
                    analytics,
                )
            )
        }

        // The parameter order is string, repository, scope holder, UTM, which differs from the
        // slot order the case-17 constructor fills.
        17 -> parametersOf(
            second as String,
            first as AnalyticsRepository,
            third as CoroutineScopeHolder2,
            fourth as UtmParameters,
        )

        // Tears down a disconnected topic: it logs, removes the topic, then its keys, then
        // unsubscribes, and the callback runs last.
        18 -> {
            val c = first as RelayHolder
            val label = second as String
            val callback = fourth as Function0<*>
            c.logger.log("Disconnect sent successfully on topic: $label")
            c.topicStore.remove(Topic(label))
            // A failure while removing keys is only logged, so the unsubscribe and the callback
            // still run.
            runCatching { c.keyManager.removeKeys(label) }
                .onFailure { c.logger.error(it) }
            c.relayInteractor.unsubscribe(
                Topic(label),
                onFailure = RelayCallback(c, 7) as (Throwable) -> Unit,
            )
            callback()
            Unit
        }

        // Inserts content into the composer with a swapped writer table, cleared group counts and
        // node index, a replaced provider and the active flag off. The nested finally blocks
        // restore each value in reverse order even if insertContent throws.
        19 -> {
            val c = first as Composer
            val empty = second as ComposeUtils6
            val callback = third as SheetCallback
            val args = fourth as SliderArgs
            val snap = c.writerState
            val old = snap.table
            try {
                snap.table = empty
                val saved1 = c.currentProvider
                val saved2 = c.groupCounts
                val saved3 = c.nodeIndex
                c.groupCounts = null
                c.nodeIndex = null
                try {
                    c.currentProvider = callback
                    val was = snap.active
                    try {
                        snap.active = false
                        c.insertContent(args.content, args.locals, args.parameter, true)
                    } finally {
                        snap.active = was
                    }
                } finally {
                    c.currentProvider = saved1
                    c.groupCounts = saved2
                    c.nodeIndex = saved3
                }
            } finally {
                snap.table = old
            }
            Unit
        }

        // Nothing changes unless either bound differs. With from 0 and to 1, a call with 0 and 2
        // replaces both bounds and the value source, requests an update and marks the state
        // unsettled and dirty; a repeat call with 0 and 2 does nothing.
        20 -> {
            val left = first as Float
            val s = second as AnimatedFloatState
            val right = third as Float
            val source = fourth as StepValue
            if (!left.equals(s.from) || !right.equals(s.to)) {
                s.from = left
                s.to = right
                s.valueSource = ValueSourceImpl(source, left, right)
                s.updateState.needsUpdate.setValue(true)
                s.isSettled = false
                s.isDirty = true
            }
            Unit
        }

        // The callback always runs first, a ClosingEvent also dismisses the view, and the handler
        // then gets every event.
        21 -> {
            val callback = first as Function0<*>
            val item = second as ExpandedEvent
            val view = third as SheetView
            val handler = fourth as Function1<ExpandedEvent, Any?>
            callback()
            if (item is ClosingEvent) view.dismiss()
            handler(item)
            Unit
        }

        22 -> {
            val s = first as ModalSheetState
            s.startMarker = second as SheetMarkerState
            s.middleMarker = third as SheetMarkerState
            s.endMarker = fourth as SheetMarkerState
            Unit
        }

        // When the sheet is Expanded and a PartiallyExpanded anchor exists, the handle animation
        // and transition 0 are launched and the callback is never called. Otherwise transition 1
        // runs and the callback fires when its job completes, which includes cancellation or
        // failure.
        23 -> {
            val s = first as ModalSheetState
            val scope = second as CoroutineScope
            val handle = third as Animator2
            val callback = fourth as Function0<*>
            if ((s.draggableState.currentValue as MutableState<*>).getValue() as SheetStage == SheetStage.Expanded &&
                s.draggableState.anchors().positions.containsKey(SheetStage.PartiallyExpanded)
            ) {
                scope.launch(block = HandleAnimation(handle, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = SheetTransition(s, null, 0) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            scope.launch(block = SheetTransition(s, null, 1) as suspend CoroutineScope.() -> Unit)
                .invokeOnCompletion(CompletionAction(callback, 9) as (Throwable?) -> Unit)
            Unit
        }

        // The currency is the selected one, else the first available; with selected null and
        // available [USD, EUR], USD is used, and with an empty list nothing happens.
        24 -> {
            val s = first as CurrencyHolder
            val args = second as CurrencyArgs
            val error = third as Function0<*>
            val save = fourth as Function2<Any?, Any?, Any?>
            val cur = s.selected
                ?: (s.available.firstOrNull() ?: return Unit)
            // While loading, only the error callback runs; otherwise the amount is saved with the
            // chosen currency.
            if (args.isLoading.value as Boolean) error()
            else save(args.amount, cur)
            Unit
        }

        // The callback receives the pricing and the new Boolean selection only when pricing exists
        // and the selection differs from the initial one. With initial false and selected true it
        // is called with true; in any other case the error flag is set instead.
        25 -> {
            val pricing = first as Pricing?
            val item = second as AmountState2
            val callback = third as Function2<Pricing, Boolean, Any?>
            val error = fourth as MutableState<Any?>
            val next = item.selected
            val dirty = next != item.initialSelected
            if (pricing == null || !dirty) {
                error.setValue(true)
            } else {
                callback(pricing, next)
            }
            Unit
        }

        // The callback runs before dispatch; Action values go to the first handler, Link values to
        // the second, and any other type throws.
        26 -> {
            val callback = first as Function0<*>
            val item = second as BannerButton
            val method = third as Function1<String?, Any?>
            val url = fourth as Function1<String?, Any?>
            callback()
            val type = item.type
            val value = item.value
            when (type) {
                BannerButtonType.Action -> method(value)
                BannerButtonType.Link -> url(value)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        // The amount is taken from the selected quote before the callback runs, and if there is no
        // selection, quote or amount, only the callback runs.
        27 -> {
            val provider = first as RampPaymentData
            val callback = second as Function0<*>
            val input = third as AmountInput
            val next = fourth as Function1<String, Any?>
            val amount = provider.selection()?.quote?.amount?.let {
                AmountFormat.format(CoinUtils.toDecimal(it))
            }
            callback()
            if (amount != null) {
                input.setText(amount)
                next(amount)
            }
            Unit
        }

        // Selection is published before providers and methods.
        28 -> {
            val data = first as ListState
            val other = second as ProviderSelection
            val providers = third as List<*>
            val methods = fourth as List<*>
            data.selection.value = other
            data.providers.value = providers
            data.methods.value = methods
            Unit
        }

        else -> {
            // Handles case 29 and any other unmatched case: the callback runs, then the send is
            // logged and the follow-up task is launched in the WalletConnect scope.
            val topic = second as String
            val responder = third as SessionRequestResponder
            val response = fourth as JsonRpcResponse
            val callback = first as Function0<*>
            callback()
            responder.logger.log("Session request response sent successfully on topic: $topic, id: ${response.id}")
            scope.launch(block = SessionResponseTask(responder, response, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
    }
}
