/*
 * Packs many small no-argument actions into one Function0 type. Each instance holds two untyped
 * arguments and a kind byte, and invoke() switches on the kind, casts the arguments to the types
 * that branch expects and runs its action. Branches either write a result into a shared
 * FlowHolder2, forward a value to a stored lambda, or return a built object. The creator must pair
 * each kind with arguments of matching runtime types, because a mismatch only surfaces as a
 * ClassCastException inside invoke. The HTTP/2 settings branch chains into another instance: kind
 * 7 merges settings and then schedules a kind 8 instance that hands the result to the listener.
 */
package unnamed
import androidx.compose.runtime.saveable.SaveableStateHolder
import kotlinx.serialization.descriptors.SerialDescriptor

import android.content.Context
import android.webkit.WebView
import com.peldevex.migration.MigrationFragment
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment

import androidx.compose.ui.Modifier
/**
 * Kinds 0 through 28 have their own branches in invoke, and any other kind value falls through to
 * the final branch, which handles web view back navigation.
 */
class ActionCallback : Function0<Any?> {
    @JvmField
    val kind: Byte

    /**
     * Typed only as Any?, so its real type depends on kind. For example, it is an Http2Session for
     * kind 8 and a ConnectionSettings for kind 7.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: FlowHolder2, kind: Byte) {
        // This overload requires secondArg to be the FlowHolder2 that kinds 0, 1, 2, 8 and 15 use.
        // The call made in kind 7 resolves to this more specific overload, so the session lands in
        // firstArg and the holder in secondArg, which is the order kind 8 reads them in.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    // Stores its first argument as secondArg and its second one as firstArg.
    constructor(secondArg: Any?, firstArg: Any?, kind: Byte) {
        this.kind = kind
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Action branches return Unit. The exceptions are kinds 4 and 25, which return a Koin
     * parameter list; kind 14, which returns a name-to-index map; kind 16, which returns a
     * ScopedEmitter; and kind 24, which returns true.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Reads a composition local from the FocusChangeNode using
            // ConfigHolder4.DEFAULT_CONFIG and leaves the result in the holder, where the caller
            // reads it after invoke returns.
            0 -> {
                (secondArg as FlowHolder2).element = ComposeTextUtils.readCompositionLocal(
                    firstArg as FocusChangeNode,
                    ConfigHolder4.DEFAULT_CONFIG
                )
                return Unit
            }
            1 -> {
                (secondArg as FlowHolder2).element = (firstArg as Flag).readValue()
                return Unit
            }
            // Same pattern as kind 0, but the local is read from a DraftStore.
            2 -> {
                (secondArg as FlowHolder2).element = ComposeTextUtils.readCompositionLocal(
                    firstArg as DraftStore,
                    ConfigHolder4.DEFAULT_CONFIG
                )
                return Unit
            }
            3 -> {
                (secondArg as SheetHost).show(
                    (firstArg as SheetArgs).id,
                    (firstArg as SheetArgs).title,
                    (firstArg as SheetArgs).content,
                    true
                )
                return Unit
            }
            4 -> {
                // A null address yields a one-element parameter list holding only the request, so
                // the receiving definition sees one or two parameters depending on whether an
                // address was given.
                val addr = secondArg as String?
                val req = firstArg as SignRequest?
                return if (addr != null) parametersOf(req, addr) else parametersOf(req)
            }
            5 -> {
                (secondArg as NodeRegistry).register(firstArg as Modifier.Node)
                return Unit
            }
            6 -> {
                // If the listener throws an IOException, the failure is logged with the connection
                // name and the stream is closed with PROTOCOL_ERROR. A second IOException during
                // that close is swallowed, so no IOException escapes this branch.
                try {
                    (secondArg as Http2Session).listener.onStream(firstArg as HttpStream)
                } catch (e: IOException) {
                    HttpPlatform.instance.log(4, "Http2Connection.Listener failure for ${(secondArg as Http2Session).connectionName}")
                    try {
                        (firstArg as HttpStream).close(CancelReason.PROTOCOL_ERROR, e)
                    } catch (_: IOException) { }
                }
                return Unit
            }
            7 -> {
                // Applies a peer SETTINGS update. The holder carries the merged settings out of
                // the locked section and into the scheduled kind 8 callback.
                val holder = FlowHolder2(0)
                val settings = firstArg as ConnectionSettings
                val write = secondArg as DispatchFunction5
                var diff = 0L
                var streams: Array<HttpStream>? = null
                // The writer lock is taken before the session lock and held across applySettings,
                // so recording the new peer settings and writing them happen together relative to
                // other writers. Code that takes both locks has to keep this same order.
                synchronized((write.second as Http2Session).writer) {
                    synchronized(write.second as Http2Session) {
                        val current = (write.second as Http2Session).peerSettings
                        val merge = ConnectionSettings()
                        // Settings ids 0..9 are merged by bitmask. Current peer values are copied
                        // first, then every id set in the update overwrites its slot. For example,
                        // if current has ids 4 and 7 set and the update sets only 7, the merge
                        // keeps id 4 from current and takes id 7 from the update.
                        for (flag in 0..9) {
                            if ((1 shl flag) and current.setMask != 0) {
                                merge.put(flag, current.values[flag])
                            }
                        }
                        for (flag in 0..9) {
                            if ((1 shl flag) and settings.setMask != 0) {
                                merge.put(flag, settings.values[flag])
                            }
                        }
                        holder.element = merge
                        // diff is the new initial window size minus the old one. For example,
                        // going from 65535 to 70000 gives +4465, which is later added to each open
                        // stream's write window.
                        diff = merge.initialWindowSize().toLong() - current.initialWindowSize()
                        // Streams are copied into an array only when the window changed and
                        // streams exist. This lets the per-stream adjustment run after both locks
                        // are released without touching the live map.
                        if (diff != 0L && (write.second as Http2Session).streams.isNotEmpty()) {
                            streams = (write.second as Http2Session).streams.values.toTypedArray()
                        }
                        (write.second as Http2Session).peerSettings = holder.element as ConnectionSettings
                        // The listener is not called under the locks. Instead, a kind 8 callback
                        // is queued on the settings queue.
                        TaskQueues.schedule(
                            (write.second as Http2Session).settingsQueue,
                            "${(write.second as Http2Session).connectionName} onSettings",
                            0L,
                            ActionCallback(write.second as Http2Session, holder, 8),
                            6
                        )
                    }
                    // An IOException while writing the settings closes the whole session with
                    // PROTOCOL_ERROR for both codes. The stream window adjustment below still runs
                    // afterward.
                    try {
                        (write.second as Http2Session).writer.applySettings(holder.element as ConnectionSettings)
                    } catch (e: IOException) {
                        (write.second as Http2Session).close(CancelReason.PROTOCOL_ERROR, CancelReason.PROTOCOL_ERROR, e)
                    }
                }
                streams?.indices?.forEach { idx ->
                    val st = streams!![idx]
                    // Each stream is locked on its own while its window changes. A negative diff
                    // only lowers the window, while a positive one also wakes threads waiting on
                    // that stream.
                    synchronized(st) {
                        st.writeWindow += diff
                        if (diff > 0L) {
                            st.notifyAll()
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Runs from the settings queue after kind 7 and passes the listener the session
                // together with the merged settings left in the holder.
                return (keyword@{
                    val holder = secondArg as FlowHolder2
                    (firstArg as Http2Session).listener.onSettings(firstArg as Http2Session, (holder.element as ConnectionSettings))
                    return@keyword Unit
                })()
            }
            9 -> {
                // Kinds 9, 11, 13, 18, 23, 26 and 27 each forward a single value taken from
                // firstArg to the lambda stored in secondArg.
                return (keyword@{
                    val response = (firstArg as PickerItem).value
                    (secondArg as (Any?) -> Any?).invoke(response)
                    return@keyword Unit
                })()
            }
            10 -> {
                return (keyword@{
                    val callback = secondArg as () -> Any?
                    val self = firstArg as ConfirmAction
                    callback.invoke()
                    self.onConfirm.invoke()
                    return@keyword Unit
                })()
            }
            11 -> {
                return (keyword@{
                    (secondArg as (Any?) -> Any?).invoke((firstArg as SelectAction).value)
                    return@keyword Unit
                })()
            }
            12 -> {
                // Reports the request's token to the callback, with InsufficientFunds as the
                // action source.
                return (keyword@{
                    (secondArg as (Any?, Any?) -> Any?).invoke(
                        (firstArg as Owner2).request.token,
                        ActionSource.InsufficientFunds
                    )
                    return@keyword Unit
                })()
            }
            13 -> {
                return (keyword@{
                    (secondArg as (Any?) -> Any?).invoke((firstArg as ChoiceItem).value)
                    return@keyword Unit
                })()
            }
            14 -> {
                return (keyword@{
                    val descriptor = secondArg as SerialDescriptor
                    val decoder = firstArg as JsonInput
                    // Maps each name listed in an element's AlternativeNames annotation to that
                    // element's index. Validation of the decoder against the descriptor runs
                    // first.
                    val names = LinkedHashMap<String, Int>()
                    JsonChecks.validate(decoder, descriptor)
                    val entityCount = descriptor.elementsCount()
                    for (i in 0 until entityCount) {
                        val suggested = descriptor.elementAnnotations(i)
                            .filterIsInstance<AlternativeNames>()
                            .firstOrNull()
                            ?.names
                        if (suggested != null) {
                            for (name in suggested) {
                                val value = if (descriptor.kind() == DescriptorKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // If a name has already been claimed, a JsonFormatException is
                                // thrown naming both elements. This covers two elements sharing a
                                // name, and also one element listing the same name twice, in which
                                // case both names in the message are that element.
                                if (names.containsKey(name)) {
                                    val message = "The suggested name '$name' for $value ${descriptor.elementName(i)}" +
                                        " is already one of the names for $value " +
                                        "${descriptor.elementName(names.getValue(name))} in $descriptor"
                                    throw JsonFormatException(
                                        unexpectedTokenMessage(
                                            -1,
                                            message,
                                            null,
                                            null,
                                            null
                                        ),
                                        null
                                    )
                                }
                                names[name] = i
                            }
                        }
                    }

                    // When no element has alternative names, a plain empty map is returned instead
                    // of the empty LinkedHashMap.
                    return@keyword if (names.isEmpty()) {
                        emptyMap<String, Int>()
                    } else {
                        names
                    }
                })()
            }
            15 -> {
                val holder = secondArg as FlowHolder2
                val composeConstants = firstArg as ComposeConstants
                return (keyword@{
                    val nodes = composeConstants.nodeChain
                    // The walk is skipped when the head's aggregateChildKindSet lacks the mask 8.
                    if ((nodes.head.aggregateChildKindSet and 8) == 0) {
                        return@keyword Unit
                    }

                    // Walks from the tail toward the head through parent. Each node whose kindSet
                    // has the mask 8 starts an inner loop over itself and any matching delegates.
                    var upCardView: Modifier.Node? = nodes.tail
                    while (upCardView != null) {
                        if ((upCardView.kindSet and 8) != 0) {
                            var bubbleList: ObjectList2? = null
                            var parentFolder: Modifier.Node? = upCardView
                            while (parentFolder != null) {
                                // Each ObserverNode applies itself to the configuration held in
                                // holder.element. A node that clears descendants first replaces
                                // holder.element with a fresh DataSource marked clearing, and a
                                // node that merges descendants marks the current DataSource as
                                // merging.
                                if (parentFolder is ObserverNode) {
                                    if (parentFolder.clearsDescendants()) {
                                        val larkLog = DataSource()
                                        holder.element = larkLog
                                        larkLog.isClearing = true
                                    }

                                    if (parentFolder.mergesDescendants()) {
                                        (holder.element as DataSource).isMerging = true
                                    }

                                    parentFolder.applyTo(holder.element as ConfigurationEditor)
                                } else if ((parentFolder.kindSet and 8) != 0 && parentFolder is DelegateNode) {
                                    // Counts delegates that carry the mask. The first match
                                    // becomes parentFolder directly. Once a second match appears,
                                    // the pending node and every later match are pushed onto
                                    // bubbleList, which is created with room for 16, to be popped
                                    // afterward.
                                    var controlInputInfo = 0
                                    var leaf = parentFolder.delegate
                                    while (leaf != null) {
                                        if ((leaf.kindSet and 8) != 0) {
                                            if (++controlInputInfo == 1) {
                                                parentFolder = leaf
                                            } else {
                                                if (bubbleList == null) {
                                                    bubbleList = ObjectList2(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (parentFolder != null) {
                                                    bubbleList.add(parentFolder)
                                                    parentFolder = null
                                                }
                                                bubbleList.add(leaf)
                                            }
                                        }
                                        leaf = leaf.child
                                    }
                                    // With exactly one matching delegate, the loop continues with
                                    // that delegate and skips the pop, so single delegation chains
                                    // never use the list.
                                    if (controlInputInfo == 1) {
                                        continue
                                    }
                                }

                                // The inner loop ends once NodeLookup.popOrNull yields null.
                                parentFolder = NodeLookup.popOrNull(bubbleList)
                            }
                        }

                        upCardView = upCardView.parent
                    }

                    return@keyword Unit
                })()
            }
            16 -> {
                return ScopedEmitter(secondArg as ScopedCache, emptyMap(), firstArg as SaveableStateHolder)
            }
            17 -> {
                val absolutePath = (firstArg as FileEntry).path
                FileActions.open(secondArg as Context, absolutePath)
                return Unit
            }
            18 -> {
                return (keyword@{
                    (secondArg as (Any?) -> Any?).invoke((firstArg as MissingPermissions).permissions)
                    return@keyword Unit
                })()
            }
            19 -> {
                return (keyword@{
                    // Any Throwable from unregisterReceiver is swallowed, for example for a
                    // receiver that is no longer registered, so disposing twice does not crash.
                    val registration = secondArg as ReceiverRegistration
                    val receiver = firstArg as RegisteredReceiver
                    val context: Context = registration.context
                    try {
                        context.unregisterReceiver(receiver)
                    } catch (_: Throwable) { }
                    return@keyword Unit
                })()
            }
            20 -> {
                return (keyword@{
                    (secondArg as UsbDeviceScanner).unregister(firstArg as GenericBroadcastReceiver)
                    return@keyword Unit
                })()
            }
            21 -> {
                // The close runs in a new coroutine on the given scope, so invoke returns before
                // the controller has finished closing.
                val scope = secondArg as CoroutineScope
                val controller = firstArg as AutoCloseController
                scope.launch {
                    controller.close()
                }
                return Unit
            }
            22 -> {
                return (keyword@{
                    // The migration fragment is finished first. Add-wallet then opens only when a
                    // deeplink handler was given.
                    val excludeList: BaseFragment = secondArg as MigrationFragment
                    val savedDefaultInterface = firstArg as DeeplinkHandler?
                    excludeList.finish()
                    savedDefaultInterface?.onOpenAddWallet()
                    return@keyword Unit
                })()
            }
            23 -> {
                val reminderComposable = (firstArg as MigratableWallet).wallet.id
                (secondArg as (Any?) -> Any?).invoke(reminderComposable)
                return Unit
            }
            24 -> {
                return (keyword@{
                    val coroutineScope = firstArg as CoroutineScope
                    val modalState = secondArg as ModalSheetState

                    // Asks the sheet's confirmValueChange whether PartiallyExpanded is allowed,
                    // and launches show only if it is. The branch returns true either way.
                    if ((modalState.anchoredDraggable.confirmValueChange as Function1<SheetStage, Boolean>).invoke(
                            SheetStage.PartiallyExpanded
                        )
                    ) {
                        coroutineScope.launch {
                            modalState.show(false, null)
                        }
                    }
                    return@keyword true
                })()
            }
            25 -> {
                // Unlike kind 4, the string is passed even when null, so this list always has two
                // entries.
                return parametersOf(
                    secondArg as String?, firstArg as ContinuationArg?
                )
            }
            26 -> {
                val function1 = secondArg as (Any?) -> Any?
                val readEntryResult = firstArg as ReadEntryResult?
                function1.invoke(readEntryResult)
                return Unit
            }
            27 -> {
                return (keyword@{
                    (secondArg as (Any?) -> Any?).invoke(firstArg as MoonTabItem?)
                    return@keyword Unit
                })()
            }
            28 -> {
                return (keyword@{
                    // Prepends the entry using a compare-and-set retry loop. If another thread
                    // changes the state between the read and the set, the loop rereads and tries
                    // again, so concurrent updates are not overwritten.
                    val permIns = secondArg as StateStore
                    val baseActreResult = firstArg as PermissionEntry

                    var reserveTodayUseCase: HostState
                    do {
                        reserveTodayUseCase = permIns.state.value as HostState
                    } while (!permIns.state.compareAndSet(
                            reserveTodayUseCase,
                            reserveTodayUseCase.copy(entries = listOf(baseActreResult) + reserveTodayUseCase.entries)
                        )
                    )

                    return@keyword Unit
                })()
            }
            else -> {
                // When the web view held in the observable value can go back, it navigates back.
                // Otherwise the entry's onClose runs with the entry and entry.events is closed.
                val entry = secondArg as PermissionEntry
                val cardVid: WebView? = (firstArg as ObservableValue).value as BrowserWebView?
                if (cardVid != null && cardVid.canGoBack()) {
                    cardVid.goBack()
                } else {
                    entry.onClose.invoke(entry)
                    entry.events.close()
                }
                return Unit
            }
        }
    }
}
