/*
 * Routes a single argument to one of many receiver operations, chosen by the kind byte fixed at
 * construction. Each branch casts the bound receiver and the argument to the types that kind
 * expects, so a kind paired with the wrong receiver fails with ClassCastException. Branches either
 * return the receiver call's own result, return Unit after side effects, or start coroutines. Any
 * kind not matched by a branch, including negative bytes, falls to the error-reporting branch.
 */
package unnamed

import com.peldevex.tonkeeper.ui.component.coin.CoinInputView
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.BitcoinScript
import com.ixdarex.core.DataVector
import com.ixdarex.core.EthereumAbiFunction
import com.ixdarex.core.HDWallet
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.foundation.interaction.PressInteraction

/**
 * The kind selects the branch in invoke. It never changes after construction, so one instance
 * always performs the same operation.
 */
class DispatchLambda7(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                // The argument is the caller's continuation. withContext runs the receiver action
                // on Dispatchers.IO and returns either its result or COROUTINE_SUSPENDED for the
                // caller to propagate.
                val continuation = o as CoroutineContinuation
                val receiver = this.receiver as ApiClientHolder
                val action = ReceiverAction(receiver, 26)
                return BuildersKt.withContext(
                        Dispatchers.IO,
                        ReceiverSuspendBlock(action, receiver, null, 28),
                        continuation)
            }
            1 -> {
                val booleanValue = o as Boolean
                val receiver = this.receiver as EventTracker
                val pending = receiver.pendingEvents
                // When true, only onEnabled runs, and pending events and the current event are
                // left as they are.
                if (booleanValue) {
                    receiver.onEnabled()
                } else {
                    // Pending presses are replayed as coroutines only while a session exists. The
                    // clearing and onDisabled below run either way.
                    if (receiver.session != null) {
                        val elements = pending.elements
                        val metadata = pending.metadata
                        // Each metadata long packs eight one-byte slot markers, and the loop stops
                        // after the word at this index.
                        val last = metadata.size - 2
                        // Walks the occupied slots of the set's open-addressing table.
                        if (last >= 0) {
                            var index = 0
                            while (true) {
                                var word = metadata[index]
                                // Words that fail this mask test are skipped whole without
                                // checking their slots.
                                if (((word.inv() shl 7) and word and -9187201950435737472L)
                                        != -9187201950435737472L) {
                                    // For index < last, (index - last).inv() is non-negative, so
                                    // count is 8. At index == last it is -1, so count is 8 - 1 =
                                    // 7.
                                    val count = 8 - ((index - last).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // A marker byte below 128 marks an occupied slot, whose
                                        // element sits at index*8 + slot. Shifting the word right
                                        // by 8 moves to the next slot's byte.
                                        if ((word and 0xffL) < 128L) {
                                            val event =
                                                    elements[(index shl 3) + slot] as PressInteraction.Press
                                            // Each stored press gets its own coroutine in the
                                            // tracker's scope, tagged 0.
                                            BuildersKt.`launch$default`(
                                                    receiver.coroutineScope(),
                                                    null,
                                                    null,
                                                    TrackerSuspendBlock(receiver, event, null, 0),
                                                    3,
                                                    null)
                                        }
                                        word = word shr 8
                                    }
                                    // Only the last word yields fewer than 8 slots, so this ends
                                    // the walk.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == last) {
                                    break
                                }
                                index++
                            }
                        }
                        val current = receiver.currentEvent
                        if (current != null) {
                            // The in-flight event, if any, is launched separately with tag 1.
                            BuildersKt.`launch$default`(
                                    receiver.coroutineScope(),
                                    null,
                                    null,
                                    TrackerSuspendBlock(receiver, current, null, 1),
                                    3,
                                    null)
                        }
                    }
                    // Clearing happens after the walk, so every launch above has already captured
                    // its event.
                    pending.clear()
                    receiver.currentEvent = null
                    receiver.onDisabled()
                }
                return Unit
            }
            // Kinds 2 and 3 behave the same: both draw onto the given canvas.
            2 -> {
                val canvas = o as Canvas2
                (this.receiver as CanvasDrawer).draw(canvas)
                return Unit
            }
            3 -> {
                val canvas = o as Canvas2
                (this.receiver as CanvasDrawer).draw(canvas)
                return Unit
            }
            4 -> {
                val longValue = (o as Number).toLong()
                // The receiver is only type-checked. The Long argument goes straight to the static
                // AnyAddress.a, and kinds 10, 14, 19 and 23 follow the same pattern with other
                // classes.
                this.receiver as AnyAddressDisposer
                AnyAddress.a(longValue)
                return Unit
            }
            5 -> {
                val iterable = o as List<*>
                val receiver = this.receiver as WithdrawAssetPicker
                // The compare-and-set lets only the first call per receiver log the view; later
                // calls return Unit without logging.
                if (receiver.viewTracked.compareAndSet(false, true)) {
                    val analytics = receiver.analytics
                    // The list is presized to the collection's size, falling back to 10 only for a
                    // non-collection iterable.
                    val list = ArrayList<Any?>(((iterable as? Collection<*>)?.size ?: 10))
                    for (item in iterable) {
                        list.add((item as WithdrawAssetItem).asset.symbol)
                    }
                    val logger = analytics.logger()
                    val pairs = arrayOfNulls<Pair<String, Any?>>(3)
                    val source = analytics.source
                    val option = analytics.option
                    val options = WalletMapper.formatList(list)
                    pairs[0] = "from" to source.value
                    pairs[1] = "withdraw_option" to option.value
                    pairs[2] = "available_options" to options
                    // All three pairs were set just above, so requireNoNulls passes. The event
                    // carries the source, the withdraw option and the formatted list of asset
                    // symbols.
                    logger.log("withdraw_view_choose_asset", hashMapOf(*pairs.requireNoNulls()))
                }
                return Unit
            }
            6 -> {
                val iterable = o as List<*>
                val receiver = this.receiver as AssetChoiceTracker
                // As in kind 5, only the first call per receiver reports the asset ids.
                if (receiver.reported.compareAndSet(false, true)) {
                    val reporter = receiver.reporter
                    val list = ArrayList<Any?>(((iterable as? Collection<*>)?.size ?: 10))
                    for (item in iterable) {
                        list.add((item as AssetChoice).asset.id)
                    }
                    reporter.report(list)
                }
                return Unit
            }
            7 -> {
                val str = o as String
                val receiver = this.receiver as TextEventEmitter
                (receiver.state.flow as MutableSharedFlow<String>).tryEmit(str)
                return Unit
            }
            8 -> {
                val link = o as AttributionDeepLink
                (this.receiver as DeepLinkHandler).channel.trySend(link)
                return Unit
            }
            9 -> {
                val pending = o as PendingDeepLink
                val receiver = this.receiver as DeepLinkHandler
                val appScope = AppScope.instance
                // The launch uses the app-wide scope rather than one owned by the handler, so it
                // is not tied to the handler's lifetime.
                BuildersKt.`launch$default`(
                        AppScope.scope(),
                        null,
                        null,
                        OwnerHandler(receiver, pending, null, 11),
                        3,
                        null)
                return Unit
            }
            10 -> {
                val longValue = (o as Number).toLong()
                this.receiver as BitcoinScriptDisposer
                BitcoinScript.a(longValue)
                return Unit
            }
            11 -> {
                val str = o as String
                this.receiver as TextResolver
                // The receiver is only type-checked; the result comes from the static
                // TextResolver.resolve.
                return TextResolver.resolve(str)
            }
            12 -> {
                val continuation = o as CoroutineContinuation
                // The continuation is passed through, so the return value may be
                // COROUTINE_SUSPENDED.
                return (this.receiver as DataLoader).load(continuation)
            }
            13 -> {
                val state = o as CoinInputState
                val receiver = this.receiver as CoinInputView
                val stableFlags = CoinInputView.stableFlags
                receiver.bind(state)
                return Unit
            }
            14 -> {
                val longValue = (o as Number).toLong()
                this.receiver as DataVectorDisposer
                DataVector.a(longValue)
                return Unit
            }
            // The mapper's result is cast, so any other type throws ClassCastException.
            15 -> return (this.receiver as ValueMapper).map(o) as ResolvedValue
            16 -> {
                val str = o as String
                return (this.receiver as NameLookup).find(str)
            }
            17 -> {
                val name = o as SymbolName
                return (this.receiver as ClassScopeProvider).scopeFor(name)
            }
            18 -> {
                val key = o as MemberKey
                // A new ClassMemberScope is built on every call; none is cached here.
                return ClassMemberScope(this.receiver as ClassScopeProvider, key)
            }
            19 -> {
                val longValue = (o as Number).toLong()
                this.receiver as EthereumAbiFunctionDisposer
                EthereumAbiFunction.a(longValue)
                return Unit
            }
            20 -> {
                val chain = o as Chain
                val receiver = this.receiver as ChainSelectionModel
                // A locked chain makes this selection a no-op.
                if (receiver.lockedChain == null) {
                    receiver.selectedChain.value = chain
                }
                return Unit
            }
            21 -> {
                val intValue = (o as Number).toInt()
                val receiver = this.receiver as ChainSelectionModel
                // getOrNull keeps the selection unchanged for an index out of range: with 3 items,
                // an index of 3 or -1 yields null.
                val displayState = ((receiver.uiState.value as ChainSelectionState).items).getOrNull(intValue) as DisplayState?
                if (displayState != null) {
                    receiver.selectedItem.value = displayState
                }
                return Unit
            }
            22 -> {
                val list = o as List<*>
                val receiver = this.receiver as StateOwner
                // Items are handled in list order, so [TaskBus, ResetBus] starts the task and then
                // resets. Items of other Bus types are ignored.
                for (item in list) {
                    val bus = item as Bus
                    if (bus is ResetBus) {
                        receiver.update(null)
                        continue
                    }
                    if (bus is TaskBus) {
                        // UNDISPATCHED starts the task on the calling thread, and it runs there
                        // until its first suspension.
                        BuildersKt.`launch$default`(
                                receiver.scope,
                                null,
                                CoroutineStart.UNDISPATCHED,
                                SuspendTaskLambda2(bus, null, 5),
                                1,
                                null)
                    }
                }
                return Unit
            }
            23 -> {
                val longValue = (o as Number).toLong()
                this.receiver as HDWalletDisposer
                HDWallet.a(longValue)
                return Unit
            }
            24 -> {
                val receiver = this.receiver as RefreshTask
                // The listeners are copied under the lock so that iteration below happens without
                // holding it.
                val lock = receiver.lock
                lock.lock()
                val iterable = try {
                    receiver.listeners.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = iterable.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as RefreshListener
                    throw NullPointerException()
                }
                return Unit
            }
            25 -> {
                val type = o as TypeRef
                return (this.receiver as TypeConverter).convert(type)
            }
            26 -> {
                val name = o as SymbolName
                return (this.receiver as MemberIndex).functionsNamed(name)
            }
            27 -> {
                val name = o as SymbolName
                return (this.receiver as MemberIndex).propertiesNamed(name)
            }
            28 -> {
                val event = o as LedgerEvent
                (this.receiver as LedgerDeviceSession).handle(event)
                return Unit
            }
            else -> {
                val error = o as Throwable
                this.receiver as ErrorLogger2
                // The error is logged locally and then reported with a fixed pair of site tags.
                AppLogger.logError(error)
                val errorScreen = ErrorScreen.Signing
                ErrorLogger2.report(error, mapOf("ledger_site" to "clear_signing"))
                return Unit
            }
        }
    }
}
