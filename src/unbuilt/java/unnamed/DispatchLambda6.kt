/*
 * A single one-argument function object that serves as many unrelated callbacks, chosen by a byte
 * tag fixed at construction. Each invoke reads the tag, casts the captured second and first
 * objects to the types that branch expects, and treats p1 as the per-call input. A tag paired with
 * captured objects of other types fails with ClassCastException on the first cast. Most branches
 * run side effects and return Unit; some return a built view, a decoded object, a copied settings
 * value or a disposable instead.
 */
package unnamed
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.State
import kotlin.enums.EnumEntries

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import com.walletconnect.android.Core
import com.walletconnect.android.internal.common.model.TransportType
import com.walletconnect.android.internal.common.scope
import com.peldevex.tonkeeper.ui.screen.browser.search.list.Item
import com.peldevex.tonkeeper.ui.screen.browser.search.list.holder.SearchHolder
import com.peldevex.tonkeeper.ui.screen.send.main.SendEvent
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionScreen
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionState
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupTitleHolder
import com.peldevex.wallet.api.entity.BannerEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.abs

import androidx.compose.runtime.MutableState
import com.peldevex.tonkeeper.R
import androidx.compose.ui.text.AnnotatedString
/**
 * The primary constructor takes second before first, the reverse of the field order, so callers
 * must pass the captured objects in that order.
 */
class DispatchLambda6(second: Any?, first: Any?, tag: Byte) : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; any value without its own branch, negative values included,
     * reaches the final else branch.
     */
    @JvmField
    val tag: Byte = tag
    @JvmField
    val first: Any? = first
    @JvmField
    val second: Any? = second

    /**
     * Builds the query callback by passing tag 6 and swapping the arguments into the primary
     * constructor's second-then-first order.
     */
    constructor(first: MutableState<Any?>, second: QueryFlowHolder) : this(second, first, 6)

    /**
     * Reads no state besides the three fields, so one instance can be invoked repeatedly; only the
     * branch bodies mutate the objects they were given.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                // The same animated value is read twice below, so the layer is scaled equally on
                // both axes.
                val animated = second as AnimatedValueController
                val offsetState: State<*> = first as MutableState<Any?>
                val layer = p1 as GraphicsLayerState
                // Each coordinate of the stored offset is divided by the matching half of the
                // packed layer size and passed to ltg.c with bounds 0 and 1, e.g. an upper-half
                // offset of 50 on an upper-half size of 200 gives 0.25.
                layer.setScaleX((animated.getValue2() as Number).toFloat())
                layer.setScaleY((animated.getValue2() as Number).toFloat())
                // Offset relative to the layer size, or the default origin when the offset or size is not usable
                val origin = if (((offsetState.value as OffsetUtils).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits((layer.size shr 32).toInt()) > 0.0f
                    && Float.fromBits((layer.size and 0xffffffffL).toInt()) > 0.0f
                ) {
                    // Rejecting a non-positive size half before building the origin keeps both
                    // divisions away from zero and negative denominators.
                    UiHelpers2.packFloats(
                        ltg.c(Float.fromBits(((offsetState.value as OffsetUtils).packedValue shr 32).toInt())
                                / Float.fromBits((layer.size shr 32).toInt()), 0.0f, 1.0f),
                        ltg.c(Float.fromBits(((offsetState.value as OffsetUtils).packedValue and 0xffffffffL).toInt())
                                / Float.fromBits((layer.size and 0xffffffffL).toInt()), 0.0f, 1.0f)
                    )
                } else {
                    // Used whenever the offset test or either size check fails.
                    c1l.b
                }
                layer.setTransformOrigin(origin)
                return Unit
            }
            1 -> {
                val controller = second as CameraController2
                val lifecycleOwner = first as LifecycleOwner
                val context = p1 as Context
                // The preview view is created from the Context passed in, so each call yields a
                // new view bound to the same controller.
                val previewView = PreviewView(context)
                previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
                previewView.setController(controller)
                ovo.b()
                // The lifecycle owner is set after the view is attached to the controller and
                // before configure runs, following the order of the calls here.
                controller.lifecycleOwner = lifecycleOwner
                controller.configure(null)
                ovo.b()
                val camera = controller.camera
                // Camera control calls run only when the controller currently has a camera and e()
                // returns a non-null value; otherwise they are skipped without error.
                val cameraControl = camera?.e()
                if (cameraControl != null) {
                    (cameraControl as ok).d(0.1f)
                }
                ovo.b()
                // The camera is read again here instead of reusing the earlier reference, so the
                // second call sees the controller's current camera.
                val camera2 = controller.camera
                val cameraControl2 = camera2?.e()
                if (cameraControl2 != null) {
                    (cameraControl2 as ok).f()
                }
                return previewView
            }
            2 -> return ScreenHelper.create(second as Activity, first as MutableState<Any?>, p1 as ViewModelScope)
            3 -> {
                val entry = second as ReferenceEntry
                val slot = first as AppearState
                // The timestamp is computed before the slot check, so it is calculated even when
                // the slot is already filled.
                val timestamp = entry.relativeTime(p1 as Long?)
                val ordinal = slot.ordinal
                // Each slot keeps only its first timestamp: ordinal 0 fills slotA, 1 fills slotB,
                // 2 fills slotC, and later calls with the same ordinal leave the stored value
                // unchanged.
                if (ordinal == 0) {
                    if (entry.slotA == null) {
                        entry.slotA = timestamp
                    }
                } else if (ordinal == 1) {
                    if (entry.slotB == null) {
                        entry.slotB = timestamp
                    }
                } else {
                    if (ordinal != 2) {
                        // Any ordinal above 2 ends here and the branch returns null instead of
                        // Unit.
                        Unreachable.noBranch()
                        return null
                    }
                    if (entry.slotC == null) {
                        entry.slotC = timestamp
                    }
                }
                return Unit
            }
            4 -> {
                val handler = second as EdgeFlingHandler
                val state = first as luh
                val event = p1 as vk5
                // The sign flips the scroll direction when event.b is set, e.g. a packed delta
                // becomes its negation.
                val sign = if (event.b) -1.0f else 1.0f
                val packed = event.a
                // copyMasked is called with mode 1 for a horizontal state and mode 2 otherwise,
                // and the result is scaled by the sign before applyScroll receives it with the
                // argument 1.
                handler.applyScroll(
                    1,
                    OffsetUtils.times(
                        if (state.d == Orientation.Horizontal) OffsetUtils.copyMasked(packed, 0.0f, 1) else OffsetUtils.copyMasked(packed, 0.0f, 2),
                        sign
                    )
                )
                return Unit
            }
            5 -> return SearchHolder.bind(second as SearchHolder, first as Item.Search, p1 as View)
            6 -> {
                val textState = first as MutableState<Any?>
                val holder = second as QueryFlowHolder
                val query = p1 as String
                // The text state is written before the query is emitted, so readers of the state
                // see the new text no later than collectors of the flow.
                textState.value = query
                holder.queryFlow.tryEmit(query)
                return Unit
            }
            7 -> {
                val function = second as (Any?) -> Any?
                val index = p1 as Int
                // The index selects an enum entry; an index outside the entries list throws
                // IndexOutOfBoundsException before the callback runs.
                function.invoke((first as EnumEntries).get(index))
                return Unit
            }
            8 -> {
                (second as (Any?) -> Any?).invoke((first as EnumEntries).get(p1 as Int))
                return Unit
            }
            9 -> {
                val coroutineScope = second as CoroutineScope
                val callback = first as TransactionCallback
                val text = p1 as AnnotatedString
                // UNDISPATCHED starts the block on the calling thread and runs it there until its
                // first suspension, before launch returns.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = KotatsuTextProcessor6(callback, text, null, 14) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            10 -> {
                val controller = second as SubscriptionController
                val function = first as (Any?) -> Any?
                val range = p1 as SelectionRange?
                controller.updateWorkingSelectionRange(range)
                function.invoke(range)
                return Unit
            }
            11 -> {
                val controller = second as SubscriptionController
                val context = first as Context
                val menu = p1 as ActionItem2
                // The menu is reset before any item is added, so earlier entries do not accumulate
                // across invocations.
                menu.reset()
                val registry = menu.registry
                val menuType = MenuType.Autofill
                val hasSelection = controller.hasSelection()
                val copyAction = SubscriptionAction(controller, 7)
                val resources = context.resources
                val copyCallback = ActionCallback(copyAction, null, 0)
                // The Copy item is added only when the controller reports a selection.
                if (hasSelection) {
                    val copyTitle = resources.getString(android.R.string.copy)
                    registry.a(TextContextMenuItem(MenuGroup.Copy, copyTitle, android.R.attr.actionModeCopyDrawable, copyCallback))
                }
                val menuType2 = MenuType.Autofill
                val layoutCache = controller.layoutCache
                // Layouts are looked up for the current selection id; with no layouts the flag
                // stays 1 and Select all is left out.
                val layouts = layoutCache.layoutsFor(controller.currentSelectionId())
                // 1 when every non-empty text is already selected completely
                var fullySelected = 1
                if (!layouts.isEmpty()) {
                    val size = layouts.size
                    for (i2 in 0 until size) {
                        val layout = layouts.get(i2) as TextLayoutState
                        val content = layout.getTextContent()
                        if (content.text.length != 0) {
                            val range = layoutCache.selectionMap().get(layout.anchor) as SelectionRange?
                            if (range == null || abs(range.start.offset - range.end.offset) != content.text.length) {
                                fullySelected = 0
                                break
                            }
                        }
                    }
                }
                val selectAllSecondary = SubscriptionAction(controller, 8)
                val selectAllAction = SubscriptionAction(controller, 9)
                val resources2 = context.resources
                // Action 9 is the primary and action 8 the secondary for Select all, while Copy
                // has no secondary.
                val selectAllCallback = ActionCallback(selectAllAction, selectAllSecondary, 0)
                if (fullySelected == 0) {
                    val selectAllTitle = resources2.getString(android.R.string.selectAll)
                    registry.a(TextContextMenuItem(MenuGroup.SelectAll, selectAllTitle, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
                }
                menu.reset()
                return Unit
            }
            12 -> {
                val interactor = second as TokenInteractor
                val comment = first as String?
                val settings = p1 as TokenSettings
                val wallet = interactor.wallet
                var error: Int? = null
                // Only printable ASCII is accepted when the wallet requires it
                if (wallet.requiresAsciiText() && comment != null && comment.length != 0) {
                    // Any character below a space or at or above 0x7F stops the scan, e.g. "ok\n"
                    // fails on the newline.
                    for (ch in comment) {
                        if (' ' > ch || ch >= '\u007f') {
                            error = R.string.passcode_error_security_bad_pass_symbols
                            break
                        }
                    }
                }
                // Validation runs on the untrimmed text, so leading or trailing control characters
                // still set the error; the stored comment is trimmed, and null stays null.
                return settings.copy(comment = comment?.trim(), commentError = error)
            }
            13 -> return SendScreen.onFeeClick(second as SendScreen, first as SendEvent.Fee, p1 as View)
            14 -> return SendScreen.onTextClick(second as SendScreen, first as String, p1 as View)
            15 -> {
                val amountState = second as CoinAmountState
                val repository = first as TokenRepositoryImpl
                val value = p1 as cdk
                // After formatting, the text is read back from valueState, so the emitted text is
                // the formatted one rather than the raw input.
                amountState.applyFormatted(value)
                val text = ((amountState.valueState as h1j).value as cdk).a.text
                // The loading flag is cleared before the text is emitted on addressFlow.
                repository.loadingFlow.tryEmit(false)
                repository.addressFlow.tryEmit(text)
                return Unit
            }
            16 -> {
                val controller = second as CountryController
                val function = first as (Any?) -> Any?
                val code = p1 as String
                // The controller receives the code before the callback, matching the
                // set-then-notify order of the other callback branches.
                controller.setCountryCode(code)
                function.invoke(code)
                return Unit
            }
            17 -> {
                val settings = second as TokenSettings
                val requester = first as i67
                // i67.b runs only when the settings report no focus; the disposable is returned
                // either way.
                if (!settings.hasFocus) {
                    i67.b(requester)
                }
                return BranchDisposable(requester, 6)
            }
            18 -> {
                val setter = second as TextSetter
                val function = first as (Any?) -> Any?
                val text = p1 as String
                // The setter is updated before the callback receives the same text.
                setter.set(text)
                function.invoke(text)
                return Unit
            }
            19 -> {
                val amountState = second as CoinAmountState
                val function = first as (Any?) -> Any?
                val value = p1 as cdk
                amountState.applyFormatted(value)
                // The callback receives the formatted text read back from valueState, not the raw
                // value.
                function.invoke(((amountState.valueState as h1j).value as cdk).a.text)
                return Unit
            }
            20 -> return SendTransactionScreen.onDetails(second as SendTransactionScreen, first as SendTransactionState.Details, p1 as View)
            21 -> return SendTransactionScreen.onItem(second as SendTransactionScreen, first as TransactionRow, p1 as Item3)
            22 -> {
                val source = second as SerializerSource
                val holder = first as SerializersHolder
                val bundle = p1 as Bundle
                // A fresh decoder wraps the bundle on each call and decodes it through the given
                // source and holder.
                return BundleDecoder(bundle, holder).decodeSerializableValue(source)
            }
            23 -> {
                val client = second as SignProtocolClient
                val pairing = first as Core.Model.Pairing
                client.logger.log("Session authenticate subscribed on topic: null")
                // The block is launched on the shared scope imported from the WalletConnect common
                // package, not on a scope owned by the client.
                scope.launch(block = AuthenticateSessionAuthenticateLambda(client, pairing, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            24 -> {
                val client = second as SignProtocolClient
                val deferred = first as CompletableDeferred<Any?>
                val error = p1 as Throwable
                // The deferred is completed with a Result.failure, so a caller awaiting it gets
                // the error as a value instead of a thrown exception.
                client.jsonRpcInteractor.unsubscribe(null)
                client.logger.error("Failed to send a session proposal as a fallback: $error")
                deferred.complete(Result.failure<Any?>(error))
                return Unit
            }
            25 -> {
                val factory = second as SessionFactory
                val holder = first as CodecHolder
                val row = p1 as DecodableRow
                val cursor = row as RowCursor
                // Columns 0, 1, 2, 3, 6, 8 and 9 are required, and a null there throws
                // NullPointerException; columns 4, 5 and 7 may be null.
                val column0 = cursor.getLong(0)!!
                val column1 = cursor.getString(1)!!
                val column2 = cursor.getLong(2)!!
                val column3 = cursor.getString(3)!!
                val column4 = cursor.getString(4)
                val column5 = cursor.getString(5)
                val column6 = cursor.getString(6)!!
                val column7 = cursor.getString(7)
                val column8 = cursor.getBoolean(8)!!
                val column9 = cursor.getString(9)!!
                val column10 = cursor.getString(10)
                // Columns 10 to 12 are decoded by their adapters only when present; a null column
                // yields a null argument to build.
                val map10 = if (column10 != null) holder.codecs.mapAdapter.decode(column10) as Map<String, String> else null
                val column11 = cursor.getString(11)
                val type11: TransportType?
                if (column11 != null) {
                    type11 = holder.codecs.transportTypeAdapter.decode(column11) as TransportType
                } else {
                    type11 = null
                }
                val column12 = cursor.getString(12)
                val map12: Map<String, String>?
                if (column12 != null) {
                    map12 = holder.codecs.secondMapAdapter.decode(column12) as Map<String, String>
                } else {
                    map12 = null
                }
                return factory.build(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, map10, type11, map12)
            }
            26 -> {
                val factory = second as SessionFactory
                val holder = first as CodecHolder
                val row = p1 as DecodableRow
                val cursor = row as RowCursor
                // Reads and decodes the row exactly as the previous branch does, with the same
                // required and optional columns.
                val column0 = cursor.getLong(0)!!
                val column1 = cursor.getString(1)!!
                val column2 = cursor.getLong(2)!!
                val column3 = cursor.getString(3)!!
                val column4 = cursor.getString(4)
                val column5 = cursor.getString(5)
                val column6 = cursor.getString(6)!!
                val column7 = cursor.getString(7)
                val column8 = cursor.getBoolean(8)!!
                val column9 = cursor.getString(9)!!
                val column10 = cursor.getString(10)
                val map10 = if (column10 != null) holder.codecs.mapAdapter.decode(column10) as Map<String, String> else null
                val column11 = cursor.getString(11)
                val type11: TransportType?
                if (column11 != null) {
                    type11 = holder.codecs.transportTypeAdapter.decode(column11) as TransportType
                } else {
                    type11 = null
                }
                val column12 = cursor.getString(12)
                val map12: Map<String, String>?
                if (column12 != null) {
                    map12 = holder.codecs.secondMapAdapter.decode(column12) as Map<String, String>
                } else {
                    map12 = null
                }
                return factory.build(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, map10, type11, map12)
            }
            27 -> {
                val owner = second as SessionRequestOwner
                val function = first as (Any?) -> Any?
                val error = p1 as Throwable
                // The error is logged before it is passed to the callback.
                owner.logger.error("Sending session request error: $error")
                function.invoke(error)
                return Unit
            }
            // Delegates binding of the setup title row to the holder's static bind with the
            // captured holder and item.
            28 -> return SetupTitleHolder.bind(
                second as SetupTitleHolder,
                first as com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.SetupTitle,
                p1 as View
            )
            else -> {
                val analytics = second as AnalyticsHelper
                val viewModel = first as BannersViewModel
                val entity = p1 as BannerEntity
                val source = AnalyticsSource.WalletMain
                // The event is tracked before the account check, so it is recorded even when no
                // account is selected.
                analytics.trackEvent("raffle_banner_dismiss", mapOf("source" to "trade"))
                val selectedId = viewModel.accounts.selectedId()
                // Without a selected account nothing is launched and only the analytics event is
                // recorded.
                if (selectedId != null) {
                    // The work runs on the view model's background scope with the account id and
                    // banner entity captured, and the call returns without waiting for it.
                    viewModel.bgScope.launch(
                        block = DispatchSuspendLambda(viewModel, selectedId, entity, null, 16) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
        }
    }
}
