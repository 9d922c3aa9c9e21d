/*
 * Implements one Function1 whose invoke picks one of many unrelated small actions from a byte code
 * fixed at construction. The actions include text-field key commands and context menu items, undo
 * and redo, wallet and withdraw navigation, message cell writing, key persistence, and a SQL read
 * that builds WorkRecord objects. Each instance holds three untyped values, first, second and
 * third, which the chosen branch casts to the types it needs, together with the argument passed to
 * invoke. The code and the three values must match, or the casts throw ClassCastException only
 * when invoke runs. Branches return Unit, a computed object, a delegated result, or null after
 * Unreachable.fail or an error report.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.multicoin.WithdrawMulticoinFragment
import com.peldevex.ledger.ton.Transaction
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.onTxDetailsAction
import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenScreen
import com.peldevex.tonkeeper.ui.screen.transaction.TransactionScreen
import com.peldevex.wallet.data.token.entities.AccountTokenEntity

import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.IntState
import androidx.compose.ui.graphics.Shape
/**
 * Callback that runs one of several small actions, chosen by [switchingField],
 * on the captured [first], [second] and [third] values.
 */
class SwitchingLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke. Codes 0 through 27 each have their own case. Any other value,
     * including a negative byte, falls through to the SQL query branch.
     */
    @JvmField
    val switchingField: Byte

    /**
     * First of three untyped captures. Each branch casts it to its own type, so a mismatch with
     * switchingField is caught only when invoke runs, not when the object is constructed.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(runner: RequestRunner, deferred: Deferred<*>, config: RequestConfig, task: RequestTask) {
        // Code 8 keeps runner in first and task in third, and case 8 of invoke reads only those
        // two. The deferred placed in second is not read by that case.
        switchingField = 8
        first = runner
        second = deferred
        third = task
    }

    /**
     * Code 24 sends invoke to saveKeys, which casts first, second and third back to owner, words
     * and privateKey in exactly this order.
     */
    constructor(storage: KeyStorage, owner: KeyOwner, words: List<*>, privateKey: ByteArray) {
        switchingField = 24
        first = owner
        second = words
        third = privateKey
    }

    /**
     * General form for every other code. The caller must pass the captures in the order the
     * matching branch casts them, and kind must be the code of that branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        switchingField = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Case 17 fills the context menu with cut, copy, paste, select-all and autofill entries
     * between two separators, adding each one only when its condition holds. first, second and
     * third must be the selection manager, a coroutine scope and a Context, and the argument must
     * be the menu builder. Cut, copy and paste launch SelectionActionCoroutine variants in the
     * captured scope, while select-all and autofill use SelectionCallback directly. Every click
     * handler is built even when its entry ends up hidden.
     */
    private fun addContextMenuItems(sk: Any?): Any? {
        val selectionManager = this.first as SelectionManager
        val coroutineScopeSelected = this.second as CoroutineScope
        val context = this.third as Context

        sk as ContextMenuBuilder
        // The leading separator sets these entries apart from items added earlier. The separator
        // written at the end of the method closes the group.
        sk.addSeparator()
        val list = sk.items

        // Cut needs a non-empty selection, an editable field and a clipboard. A collapsed
        // selection such as 3..3 hides it, even in an editable field.
        val showCut =
            !TextRanges.isCollapsed(selectionManager.currentValue().selection) &&
                selectionManager.isEditable() && selectionManager.clipboard != null

        // The third SelectionActionCoroutine argument differs per entry: 1 for cut, 2 for copy and
        // 3 for paste. Keep each number paired with its menu key when reordering entries.
        val cutLaunch = LaunchAction(
            coroutineScopeSelected,
            SelectionActionCoroutine(selectionManager, null, 1),
            27
        )

        val cutResources = context.resources

        val cutAction = MenuClickHandler(cutLaunch, null, 1)

        if (showCut) {
            val textCut = cutResources.getString(android.R.string.cut)
            list.add(
                ContextMenuEntry(
                    MenuItemKeys.cut,
                    textCut,
                    android.R.attr.actionModeCutDrawable,
                    cutAction
                )
            )
        }

        // Copy, unlike cut, does not require the field to be editable. A read-only field with a
        // selection still shows it.
        val showCopy =
            !TextRanges.isCollapsed(selectionManager.currentValue().selection) && selectionManager.clipboard != null

        val copyLaunch = LaunchAction(
            coroutineScopeSelected,
            SelectionActionCoroutine(selectionManager, null, 2),
            27
        )

        val copyResources = context.resources

        val copyAction = MenuClickHandler(copyLaunch, null, 1)

        if (showCopy) {
            val textCopy = copyResources.getString(android.R.string.copy)
            list.add(
                ContextMenuEntry(
                    MenuItemKeys.copy,
                    textCopy,
                    android.R.attr.actionModeCopyDrawable,
                    copyAction
                )
            )
        }

        // Paste reads the canPaste observable and ignores the selection. It needs an editable
        // field, canPaste true and a clipboard.
        val isTextPasteAvailable =
            selectionManager.isEditable() &&
                ((selectionManager.canPaste as ObservableState).getValue() as Boolean) &&
                selectionManager.clipboard != null

        val pasteLaunch = LaunchAction(
            coroutineScopeSelected,
            SelectionActionCoroutine(selectionManager, null, 3),
            27
        )

        val pasteResources = context.resources

        val paste = MenuClickHandler(pasteLaunch, null, 1)

        if (isTextPasteAvailable) {
            val pasteText = pasteResources.getString(android.R.string.paste)
            list.add(
                ContextMenuEntry(
                    MenuItemKeys.paste,
                    pasteText,
                    android.R.attr.actionModePasteDrawable,
                    paste
                )
            )
        }

        // Select-all is hidden when the selection already spans as many characters as the text.
        // For text "hello" with selection 0..5, both lengths are 5. Empty text with a collapsed
        // cursor gives 0 equals 0 and also hides it.
        val isSelectAllAvailable =
            TextRanges.length(selectionManager.currentValue().selection) !=
                selectionManager.currentValue().annotated.text.length

        // Select-all gets a main callback and a fallback, both bound to the same selection manager
        // but built with different codes.
        val selectAllFallback = SelectionCallback(selectionManager, 0)

        val selectAllAction = SelectionCallback(selectionManager, 1)

        val selectAllResources = context.resources

        val selectAll = MenuClickHandler(selectAllAction, selectAllFallback, 1)

        if (isSelectAllAvailable) {
            val selectAllText = selectAllResources.getString(android.R.string.selectAll)
            list.add(
                ContextMenuEntry(
                    MenuItemKeys.selectAll,
                    selectAllText,
                    android.R.attr.actionModeSelectAllDrawable,
                    selectAll
                )
            )
        }

        val autofillAction = ContextMenuAction.Autofill

        // Autofill appears only in an editable field with a collapsed cursor. This is the opposite
        // selection condition from cut and copy, so autofill and those two never show together.
        val isAutofillAvailable =
            selectionManager.isEditable() && TextRanges.isCollapsed(selectionManager.currentValue().selection)

        val autofillCallback = SelectionCallback(selectionManager, 2)

        val autofillResources = context.resources

        val autofill = MenuClickHandler(autofillCallback, null, 1)

        if (isAutofillAvailable) {
            // The key, title resource and icon attribute come from the Autofill action object, not
            // from android.R as for the other four entries.
            val key = autofillAction.key
            val autofillText = autofillResources.getString(autofillAction.titleRes)
            val icon = autofillAction.iconAttr
            list.add(ContextMenuEntry(key, autofillText, icon, autofill))
        }

        sk.addSeparator()
        return Unit
    }

    /**
     * Case 24 writes the words joined with commas, and the private key bytes, into the given
     * preferences editor. Both go under keys built by KeyStorage.prefKey from the owner. For words
     * [a, b, c] the stored string is "a,b,c". Only put calls happen here, so whether the values
     * are saved depends on the caller applying or committing the editor.
     */
    private fun saveKeys(dst: Any?): Any? {
        val owner: KeyOwner = this.first as KeyOwner
        val words: List<*> = this.second as List<*>
        val value: ByteArray = this.third as ByteArray

        dst as SharedPreferences.Editor

        dst.putString(KeyStorage.prefKey(owner, "mnemonic"), words.joinToString(","))

        EditorExtensions.putBytes(dst, KeyStorage.prefKey(owner, "private_key"), value)
        return Unit
    }

    /**
     * Case 25 opens an on-ramp RampScreen when NavigationLookup finds a navigation for the
     * fragment; when it returns null, the call does nothing. The invoke argument becomes the
     * RampAsset value, and the captured symbol is passed as the first RampScreen argument.
     */
    private fun addWithdrawAction(value: Any?): Any? {
        val fragment: WithdrawMulticoinFragment =
            this.first as WithdrawMulticoinFragment

        val assetSymbol: String = this.second as String

        val source: ScreenSource =
            this.third as ScreenSource

        value as String

        val navigation =
            NavigationLookup.find(fragment)

        if (navigation != null) {
            val rampOn =
                RampType.RampOn

            val asset =
                RampAsset(value, null)

            // A source value that fromValue does not know gives null, which is passed on as
            // TrafficSource.Other.
            val kind = TrafficSources.fromValue(source.value)

            navigation.add(
                RampScreen.newInstance(
                    assetSymbol,
                    rampOn,
                    asset,
                    kind ?: TrafficSource.Other,
                    null,
                    16
                )
            )
        }

        return Unit
    }

    /**
     * Case 26 turns the chosen payment method into PaymentDetails and navigates to the exchange
     * screen for the captured currency. The id, name, icon and pay URL come from the method, and
     * the address comes from the captured state, which must be a PaymentState or the cast throws.
     */
    private fun submitWalletRequest(method: Any?): Any? {
        val dst: ScreenController =
            this.first as ScreenController

        val currency: WalletCurrency =
            this.second as WalletCurrency

        val screenState: ScreenState =
            this.third as ScreenState

        method as PaymentMethod

        val details =
            PaymentDetails(
                method.id,
                method.name,
                (screenState as PaymentState).address,
                method.iconUrl,
                method.payUrl
            )

        dst.navigate(
            ExchangeScreenAction(
                currency,
                details,
                10
            )
        )

        return Unit
    }

    /**
     * Case 27 records a withdraw_click_asset analytics event with the source, withdraw option and
     * asset symbol, then opens the sell screen. Tracking runs first, so the event is sent even if
     * the later cast of the state to SellParams throws.
     */
    private fun logWithdrawClick(click: Any?): Any? {
        val screenModel: WithdrawScreenModel =
            this.first as WithdrawScreenModel

        val controller: ScreenController =
            this.second as ScreenController

        val screenState: ScreenState =
            this.third as ScreenState

        click as AssetClick

        val item: AssetItem =
            click.asset

        val currency: String =
            item.symbol

        val tracker = screenModel.analytics()

        val source: ScreenSource =
            screenModel.source

        val withdrawOption: WithdrawOption =
            screenModel.withdrawOption

        tracker.track(
            "withdraw_click_asset",
            mapOf(
                "from" to source.value,
                "withdraw_option" to withdrawOption.value,
                "sell_asset" to currency
            )
        )

        val sellParams = screenState as SellParams

        // The sell screen receives the asset symbol together with the amount and currency code
        // taken from the captured sell parameters.
        controller.navigate(
            SellScreenAction(
                item.symbol,
                sellParams.amount,
                null,
                sellParams.currencyCode,
                4
            )
        )

        return Unit
    }

    /**
     * Single entry point. It switches on switchingField and casts first, second, third and p0 for
     * the chosen case. Side-effect branches return Unit. Cases 0, 1, 10, 12, 14, 22 and the SQL
     * branch return a built or chosen object. Delegating cases return whatever their callee
     * returns, and failing branches return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (switchingField.toInt()) {
            0 -> {
                // Registers second as a key. A new key is removed from pending, stored with the
                // value in entries, and returned inside a DisposeCallback built from registry, key
                // and value. A key already in entries is reported through Preconditions with a
                // "Key ... was used multiple times" message and yields null, leaving the earlier
                // entry untouched.
                val registry = first as KeyedRegistry
                val value = third as EntryValue
                val entries = registry.entries
                return if (!entries.contains(second)) {
                    // Removing the key from pending before storing it means that, once registered,
                    // the key is no longer listed in pending.
                    registry.pending.remove(second)
                    entries.put(second, value)
                    DisposeCallback(registry, second, value, 6)
                } else {
                    Preconditions.reportIllegalState(TextJoin.surround(second, "Key ", " was used multiple times "))
                    null
                }
            }

            1 -> {
                // Wraps owner, listener and executor service into a DisposeCallback and does
                // nothing else. The invoke argument is ignored.
                val owner = first as ExecutorOwner
                val listener = second as ExecutorListener
                val service = third as ExecutorService
                return DisposeCallback(owner, listener, service, 7)
            }

            2 -> {
                // Records a TimingEvent for the task at the timestamp in p0. The event is linked
                // to the scheduler's current parent span id, or to 0 when there is no parent. For
                // example, parent id 42 and timestamp 1000 give TimingEvent(1000, 42, name). The
                // event is appended to the recorder's list and then passed to the tracker if one
                // is set.
                val recorder = first as TimingRecorder
                val task = second as TracedTask
                val scheduler = third as TaskScheduler
                val timestamp = p0 as Long
                val name = task.name
                val parent = scheduler.parentSpan
                val parentId = if (parent != null) parent.id else 0L
                val event = TimingEvent(timestamp, parentId, name)
                (recorder.events as ArrayList<TimingEvent>).add(event)
                val tracker = recorder.tracker as TaskTracker?
                if (tracker != null) {
                    tracker.record(event)
                }
                return Unit
            }

            3 -> {
                // Skips entries that are no longer the one stored under their key, so a replaced
                // entry's timing fields are left alone and it is never finished.
                val scheduler = first as ReferenceTracker
                val tracker = second as ReferenceEntry
                val phase = third as CacheSource
                val time = p0 as Long
                if (scheduler.entries[tracker.key] != tracker) {
                    return Unit
                }
                // Phase 0 only stores pushTime. Phase 1 stores freshTime and finishes the entry as
                // Fresh. Any other ordinal is treated as unreachable and returns null.
                when (phase.ordinal) {
                    0 -> tracker.pushTime = tracker.relativeTime(time)
                    1 -> {
                        tracker.freshTime = tracker.relativeTime(time)
                        scheduler.finish(tracker, ReferenceState.Fresh, null)
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                // When the pointer change matches the gesture spec, the change is consumed and the
                // shared flag is set. A change that does not match leaves the flag as it was; this
                // branch never resets it to false.
                val detector = first as GestureDetector
                val spec = second as GestureSpec
                val handled = third as BooleanHolder
                val change = p0 as InputChange

                if (detector.matches(change.data, spec)) {
                    change.consume()
                    handled.value = true
                }

                return Unit
            }

            5 -> {
                // Passes the text first to the receiver, then to the callback, and only then calls
                // moveFocus(1, true). The cast to FocusController throws if the handle is another
                // type.
                val receiver: TextReceiver =
                    first as TextReceiver
                val callback: Function1<Any?, Any?> =
                    second as Function1<Any?, Any?>
                val focusHandle: FocusHandle =
                    third as FocusHandle
                val text: String =
                    p0 as String

                receiver.accept(text)
                callback.invoke(text)
                (focusHandle as FocusController).moveFocus(1, true)
                return Unit
            }

            6 -> {
                // On a session update failure, logs the throwable with its topic, unsubscribes the
                // topic from the store, and then hands the throwable to onError. The callback
                // therefore runs after the topic has already been removed.
                val updater: SessionUpdater =
                    first as SessionUpdater
                val topic: String =
                    second as String
                val onError: Function1<Any?, Any?> =
                    third as Function1<Any?, Any?>
                val throwable = p0 as Throwable
                updater.logger.error("Sending session update error: $throwable, topic: $topic")

                val store = updater.store
                store.topics.unsubscribe(topic)
                onError.invoke(throwable)
                return Unit
            }

            7 -> {
                val coroutineScopeSelected: CoroutineScope =
                    first as CoroutineScope

                val countState: IntState =
                    second as IntState

                val scroller: ListScroller =
                    third as ListScroller

                val size = p0 as PackedSize

                // Treats the low 32 bits of the packed size as the new count and compares it with
                // the stored count. With stored 5 and new 8, delta is 3, so a scroll by 3 is
                // launched. A stored count of 0 never scrolls, and a shrink gives a non-positive
                // delta and no scroll.
                val delta: Int =
                    (size.packedValue and 0xffffffffL).toInt() - countState.intValue()

                if (countState.intValue() > 0 && delta > 0) {
                    coroutineScopeSelected.launch(
                        block = ScrollByCoroutine(scroller, delta, null, 3) as suspend CoroutineScope.() -> Unit
                    )
                }

                // Stores the new count every time, shrinks included, so the next call measures
                // growth from this value.
                countState.setIntValue((size.packedValue and 0xffffffffL).toInt())

                return Unit
            }

            8 -> {
                val runner: RequestRunner =
                    first as RequestRunner

                val task: RequestTask =
                    third as RequestTask

                // Only a CodedException whose code is 3 reaches the retry, which is launched in
                // the runner owner's scope with RetryCoroutine for the captured task.
                val error = p0 as Throwable

                if (error !is CodedException || error.code != 3) {
                    throw NullPointerException()
                }

                runner.owner.scope.launch(
                    block = RetryCoroutine(runner, task, null, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            9 -> {
                // Sends either a from-asset or a to-asset selection to the view model, depending
                // on the picker target ordinal (0 from, 1 to), and then closes the picker screen.
                // An unexpected ordinal returns null before the screen is closed.
                val screenState: ScreenState =
                    first as ScreenState

                val sender: ActionSender =
                    second as WithdrawViewModel

                val controller: ScreenController =
                    third as ScreenController

                val asset = p0 as AssetItem

                when ((screenState as AssetPickerState).target.ordinal) {
                    0 -> sender.sendAction(SelectFromAsset(asset))
                    1 -> sender.sendAction(SelectToAsset(asset))
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }

                controller.close(screenState)

                return Unit
            }

            10 -> {
                // Builds the progress for the count in p0. An existing current progress is updated
                // with the count and the source owner; otherwise a new TaskProgress is created.
                // The source must be an ActiveProgressSource or the cast throws.
                val tracker = first as ProgressTracker
                val source = second as ProgressSource
                val key = third as String
                val count = p0 as Int

                val current = tracker.current
                val progress = if (current != null) {
                    current.update(count, (source as ActiveProgressSource).owner)
                } else {
                    TaskProgress(count, (source as ActiveProgressSource).owner, null, null, 2040)
                }

                val override = tracker.override
                // The override label wins only when the override key equals the captured key and
                // its label is non-null. For example, override key "send" with label "Sending" and
                // captured key "send" give "Sending". Every other case keeps the progress label.
                val label = if (override != null && override.key == key) {
                    override.label ?: progress.label
                } else {
                    progress.label
                }

                return progress.copy(label = label)
            }

            11 -> {
                // Case 11 reacts to a finished operation. A FailureOutcome calls onError with the
                // asset id and InsufficientFunds, but only when the id is non-null. A
                // SuccessOutcome passes the result id to onSuccess. A null outcome or any other
                // outcome type reaches Unreachable.fail and returns null.
                val assetId: String? =
                    first as String?

                val onSuccess: Function1<Any?, Any?> =
                    second as Function1<Any?, Any?>

                val onError: Function2<Any?, Any?, Any?> =
                    third as Function2<Any?, Any?, Any?>

                val result: OutcomeState =
                    p0 as OutcomeState

                val outcome = result.outcome
                if (outcome != null) {
                    if (outcome is FailureOutcome) {
                        if (assetId != null) {
                            onError.invoke(assetId, ErrorKind.InsufficientFunds)
                        }
                        return Unit
                    }
                    if (outcome is SuccessOutcome) {
                        onSuccess.invoke(outcome.result.data.id)
                        return Unit
                    }
                }

                Unreachable.fail()
                return null
            }

            12 -> {
                val color: Color? = first as Color?
                val shape: Shape = second as Shape
                val border: BorderSpec = third as BorderSpec
                val drawScope = p0 as DrawCacheScope

                // The stroke width in pixels is density times Dimens.strokeWidth; for example,
                // density 2.5 with a width of 1.0 gives 2.5.
                val width = drawScope.density() * Dimens.strokeWidth

                val stroke = StrokeStyle(width, 0.0f, 0, 0, null, 30)

                // A null color gives a null brush, which DrawBlock receives as is along with the
                // color, shape, border and stroke.
                val brush = if (color != null) SolidBrush(color.value) else null

                return drawScope.drawWith(
                    DrawBlock(color, brush, shape, border, stroke, 16)
                )
            }

            // Passes the three captures and the nullable throwable straight to TasksKt.a and
            // returns its result unchanged.
            13 -> return TasksKt.a(
                first as CancellationSource,
                second as Deferred<*>,
                third as TaskCompletion,
                p0 as Throwable?
            )

            14 -> {
                // Restyles at most the range that follows a match. The handled flag carries over
                // from the previous call and records whether that call's range equaled previous.
                // When the flag is set and the current range holds a SpanStyleSpec with the same
                // start and end as previous, the style is replaced by the captured one, or by a
                // default SpanStyleSpec if that is null. All other ranges pass through unchanged.
                val handled = first as BooleanHolder
                val previous = second as AnnotatedRange
                val style = third as SpanStyleSpec?

                val range = p0 as AnnotatedRange

                val result = if (handled.value) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is SpanStyleSpec && start == previous.start && end == previous.end) {
                        AnnotatedRange(
                            start,
                            end,
                            style ?: SpanStyleSpec(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65535
                            )
                        )
                    } else {
                        range
                    }
                } else {
                    range
                }

                // The flag is updated after the result is computed, so it affects the next range,
                // not this one. For example, with ranges [P, Q], where P equals previous and Q has
                // P's bounds, P passes through and sets the flag, and Q is restyled.
                handled.value = previous == range

                return result
            }

            15 -> {
                // Applies the edit commands through the processor, then updates the input session
                // held in the reference if there is one, and finally reports the new value to
                // onValueChange, in that order.
                val processor = first as EditProcessor
                val onValueChange = second as Function1<Any?, Any?>
                val sessionRef = third as ObjectHolder
                val commands = p0 as List<*>
                val session = sessionRef.value as InputSession?
                val value = processor.apply(commands)

                if (session != null) {
                    session.updateState(null, value)
                }
                onValueChange.invoke(value)

                return Unit
            }

            // Handles a key command on the text field's selection.
            16 -> {
                // Movement commands change input in place. Clipboard actions, edits, IME actions
                // and undo go through handler. Only commands 44 and 45 write to handled. Most
                // movement branches clear cursorState.preferredX before moving; the line and page
                // moves do not.
                val command = first as KeyCommand
                val handler = second as KeyEventHandler
                val handled = third as BooleanHolder
                val input = p0 as SelectionInput

                when (command.ordinal) {
                    // Left arrow on non-empty text. A collapsed cursor steps left. A selection
                    // collapses to its min edge in LTR and its max edge in RTL, so 2..6 becomes
                    // 2..2 in LTR.
                    0 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (TextRanges.isCollapsed(input.selection)) {
                                input.moveCursorLeft()
                            } else if (input.isLtr()) {
                                val min = TextRanges.min(input.selection)
                                input.setSelection(min, min)
                            } else {
                                val max = TextRanges.max(input.selection)
                                input.setSelection(max, max)
                            }
                        }
                    }

                    // Right arrow mirrors command 0. Selection 2..6 collapses to 6..6 in LTR and
                    // to 2..2 in RTL.
                    1 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (TextRanges.isCollapsed(input.selection)) {
                                input.moveCursorRight()
                            } else if (input.isLtr()) {
                                val max = TextRanges.max(input.selection)
                                input.setSelection(max, max)
                            } else {
                                val min = TextRanges.min(input.selection)
                                input.setSelection(min, min)
                            }
                        }
                    }

                    // Word move whose direction depends on text direction: the next word offset in
                    // LTR, the previous one in RTL. A null offset leaves the selection unchanged.
                    2 -> {
                        val cursorState = input.cursorState
                        cursorState.preferredX = null
                        val annotated = input.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (input.isLtr()) {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.nextWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            } else {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.previousWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            }
                        }
                    }

                    // Opposite of command 2: the previous word in LTR and the next word in RTL.
                    3 -> {
                        val cursorState = input.cursorState
                        cursorState.preferredX = null
                        val annotated = input.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (input.isLtr()) {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.previousWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            } else {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.nextWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            }
                        }
                    }

                    // Commands 4 to 7 call input directly, without an empty-text check or a
                    // preferredX reset in this branch.
                    4 -> input.moveParagraphBackward()

                    5 -> input.moveParagraphForward()

                    6 -> input.moveToLineStart()

                    7 -> input.moveToLineEnd()

                    // Commands 8 and 9 swap line start and line end for RTL text and do nothing on
                    // empty text.
                    8 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (input.isLtr()) {
                                input.moveToLineStart()
                            } else {
                                input.moveToLineEnd()
                            }
                        }
                    }

                    9 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (input.isLtr()) {
                                input.moveToLineEnd()
                            } else {
                                input.moveToLineStart()
                            }
                        }
                    }

                    // Moves one line up with -1 (command 11 uses 1 to move down) using lineOffset.
                    // Nothing happens without a line layout or on empty text.
                    10 -> {
                        if (input.annotated.text.length > 0) {
                            val lineLayout = input.lineLayout
                            if (lineLayout != null) {
                                val offset = input.lineOffset(lineLayout, -1)
                                input.setSelection(offset, offset)
                            }
                        }
                    }

                    11 -> {
                        if (input.annotated.text.length > 0) {
                            val lineLayout = input.lineLayout
                            if (lineLayout != null) {
                                val offset = input.lineOffset(lineLayout, 1)
                                input.setSelection(offset, offset)
                            }
                        }
                    }

                    // Codes 12 and 48 are accepted and do nothing.
                    12, 48 -> {}

                    // Page up with -1 (command 14 uses 1 for page down) via pageOffset, skipped
                    // when no page layout exists.
                    13 -> {
                        if (input.annotated.text.length > 0) {
                            val pageLayout = input.pageLayout
                            if (pageLayout != null) {
                                val offset = input.pageOffset(pageLayout, -1)
                                input.setSelection(offset, offset)
                            }
                        }
                    }

                    14 -> {
                        if (input.annotated.text.length > 0) {
                            val pageLayout = input.pageLayout
                            if (pageLayout != null) {
                                val offset = input.pageOffset(pageLayout, 1)
                                input.setSelection(offset, offset)
                            }
                        }
                    }

                    // Commands 15 and 16 jump to offset 0 or to the text length. For text of
                    // length 7, command 16 gives selection 7..7.
                    15 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            input.setSelection(0, 0)
                        }
                    }

                    16 -> {
                        input.cursorState.preferredX = null
                        val annotated = input.annotated
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            input.setSelection(length, length)
                        }
                    }

                    // Commands 17 to 19 hand off to the clipboard actions; copy is called with
                    // false.
                    17 -> handler.clipboardActions.copy(false)

                    18 -> handler.clipboardActions.paste()

                    19 -> handler.clipboardActions.cut()

                    // Commands 20 to 25 build edits with a factory whose argument differs per
                    // command. The edits are applied only when collectEdits returns non-null.
                    20 -> {
                        val edits = input.collectEdits(EditFactory(29))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    21 -> {
                        val edits = input.collectEdits(DeleteEditFactory(0))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    22 -> {
                        val edits = input.collectEdits(DeleteEditFactory(1))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    23 -> {
                        val edits = input.collectEdits(DeleteEditFactory(2))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    24 -> {
                        val edits = input.collectEdits(DeleteEditFactory(3))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    25 -> {
                        val edits = input.collectEdits(DeleteEditFactory(4))
                        if (edits != null) {
                            handler.applyEdits(edits)
                        }
                    }

                    // Selects the whole text, from 0 to its length, when the text is non-empty.
                    26 -> {
                        input.cursorState.preferredX = null
                        val annotated = input.annotated
                        if (annotated.text.length > 0) {
                            input.setSelection(0, annotated.text.length)
                        }
                    }

                    // From command 27 on, each branch repeats an earlier move and then calls
                    // extendSelection.
                    27 -> {
                        input.moveCursorLeft()
                        input.extendSelection()
                    }

                    28 -> {
                        input.moveCursorRight()
                        input.extendSelection()
                    }

                    29 -> {
                        if (input.annotated.text.length > 0) {
                            val lineLayout = input.lineLayout
                            if (lineLayout != null) {
                                val offset = input.lineOffset(lineLayout, -1)
                                input.setSelection(offset, offset)
                            }
                        }
                        input.extendSelection()
                    }

                    30 -> {
                        if (input.annotated.text.length > 0) {
                            val lineLayout = input.lineLayout
                            if (lineLayout != null) {
                                val offset = input.lineOffset(lineLayout, 1)
                                input.setSelection(offset, offset)
                            }
                        }
                        input.extendSelection()
                    }

                    31 -> {
                        if (input.annotated.text.length > 0) {
                            val pageLayout = input.pageLayout
                            if (pageLayout != null) {
                                val offset = input.pageOffset(pageLayout, -1)
                                input.setSelection(offset, offset)
                            }
                        }
                        input.extendSelection()
                    }

                    32 -> {
                        if (input.annotated.text.length > 0) {
                            val pageLayout = input.pageLayout
                            if (pageLayout != null) {
                                val offset = input.pageOffset(pageLayout, 1)
                                input.setSelection(offset, offset)
                            }
                        }
                        input.extendSelection()
                    }

                    33 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            input.setSelection(0, 0)
                        }
                        input.extendSelection()
                    }

                    34 -> {
                        input.cursorState.preferredX = null
                        val annotated = input.annotated
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            input.setSelection(length, length)
                        }
                        input.extendSelection()
                    }

                    // Same move as command 3, followed by extendSelection.
                    35 -> {
                        val cursorState = input.cursorState
                        cursorState.preferredX = null
                        val annotated = input.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (input.isLtr()) {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.previousWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            } else {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.nextWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            }
                        }
                        input.extendSelection()
                    }

                    // Same move as command 2, followed by extendSelection.
                    36 -> {
                        val cursorState = input.cursorState
                        cursorState.preferredX = null
                        val annotated = input.annotated
                        val text = annotated.text
                        val sameText = annotated.text
                        if (text.length > 0) {
                            if (input.isLtr()) {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.nextWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            } else {
                                cursorState.preferredX = null
                                if (sameText.length > 0) {
                                    val number = input.previousWordOffset()
                                    if (number != null) {
                                        val newPos = number.toInt()
                                        input.setSelection(newPos, newPos)
                                    }
                                }
                            }
                        }
                        input.extendSelection()
                    }

                    37 -> {
                        input.moveParagraphBackward()
                        input.extendSelection()
                    }

                    38 -> {
                        input.moveParagraphForward()
                        input.extendSelection()
                    }

                    39 -> {
                        input.moveToLineStart()
                        input.extendSelection()
                    }

                    40 -> {
                        input.moveToLineEnd()
                        input.extendSelection()
                    }

                    41 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (input.isLtr()) {
                                input.moveToLineStart()
                            } else {
                                input.moveToLineEnd()
                            }
                        }
                        input.extendSelection()
                    }

                    42 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            if (input.isLtr()) {
                                input.moveToLineEnd()
                            } else {
                                input.moveToLineStart()
                            }
                        }
                        input.extendSelection()
                    }

                    // Collapses onto the low 32 bits of the packed selection value. If the low
                    // half holds 9, the cursor ends up at 9..9.
                    43 -> {
                        input.cursorState.preferredX = null
                        if (input.annotated.text.length > 0) {
                            val selection = input.selection
                            val end = (selection and 0xffffffffL).toInt()
                            input.setSelection(end, end)
                        }
                    }

                    // Enter. Multi-line fields commit a newline. Single-line fields run the
                    // configured IME action and store its boolean result in handled.
                    44 -> {
                        if (!handler.singleLine) {
                            handler.applyEdits(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val imeHandler = handler.state.imeHandler
                            val imeAction = handler.imeAction
                            handled.value = imeHandler.owner.keyboardActions.run(imeAction)
                        }
                    }

                    // Tab. Multi-line fields commit a tab character. Single-line fields set
                    // handled to false and change nothing else.
                    45 -> {
                        if (!handler.singleLine) {
                            handler.applyEdits(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            handled.value = false
                        }
                    }

                    // Undo. The current value and selection are snapshotted first. The top node
                    // then moves to the redo stack only if a node lies below it, so the last
                    // remaining node is never popped. storedChars drops by the moved value's text
                    // length. For example, with C on top of B and A, the stack becomes B over A,
                    // redo gains C, and B goes to onValueChange.
                    46 -> {
                        handler.undoManager.snapshot(input.value.copy(input.annotated, input.selection))
                        val undoManager = handler.undoManager
                        val top = undoManager.undoStack
                        var restored: EditValue? = null
                        if (top != null) {
                            val next = top.next as LinkedNode?
                            if (next != null) {
                                undoManager.undoStack = next
                                undoManager.storedChars -= (top.value as EditValue).annotated.text.length
                                val topValue = top.value as EditValue
                                val redoStack = undoManager.redoStack
                                undoManager.redoStack = LinkedNode(redoStack, topValue, 10)
                                restored = next.value as EditValue
                            }
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }

                    // Redo. Pops the redo top, pushes it back onto the undo stack, adds its text
                    // length to storedChars, and reports it through onValueChange. An empty redo
                    // stack changes nothing.
                    47 -> {
                        val undoManager = handler.undoManager
                        val redoTop = undoManager.redoStack
                        var restored: EditValue? = null
                        if (redoTop != null) {
                            undoManager.redoStack = redoTop.next as LinkedNode?
                            val redoValue = redoTop.value as EditValue
                            val undoStack = undoManager.undoStack
                            undoManager.undoStack = LinkedNode(undoStack, redoValue, 10)
                            val storedChars = undoManager.storedChars
                            undoManager.storedChars = redoValue.annotated.text.length + storedChars
                            restored = redoTop.value as EditValue
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }

                    else -> {
                        // Any other command ordinal is treated as unreachable and returns null.
                        Unreachable.fail()
                        return null
                    }
                }

                return Unit
            }

            17 -> return addContextMenuItems(p0)

            18 -> return TokenScreen.onSheetAction(
                first as TokenScreen,
                second as Uri,
                third as AccountTokenEntity,
                p0 as SheetAction
            )

            19 -> {
                // Writes a message header into the cell builder. It stores four single bits
                // (false, true, the bounce flag, false), two zero bits, the destination address
                // and amount, and one false bit. Two zero coin values follow through Coins.codec,
                // then a 64-bit zero and a 32-bit zero, and finally the optional state init and
                // body. The leading bits are written before the destination type is checked.
                val transaction = first as Transaction
                val stateInitRef = second as ObjectHolder
                val bodyRef = third as ObjectHolder
                val builder = p0 as CellBuilder
                val writer = builder as CellBuilderImpl
                writer.storeBit(false)
                writer.storeBit(true)
                writer.storeBit(transaction.bounce)
                writer.storeBit(false)
                writer.storeUInt(0, 2)
                val destination = transaction.destination
                // Only StdAddress destinations are written. Any other type raises "Unsupported
                // address type" and returns null.
                return if (destination is StdAddress) {
                    TlbWriters.storeAddress(writer, destination)
                    TlbWriters.storeCoins(writer, transaction.amount)
                    writer.storeBit(false)
                    val codec = Coins.codec
                    val zero = CoinsCodec.ofNano(0L)
                    val codecContext = CellDefaults.context
                    codec.store(writer, zero, codecContext)
                    codec.store(writer, CoinsCodec.ofNano(0L), codecContext)
                    writer.storeUInt(0, 64)
                    writer.storeUInt(0, 32)
                    // A held state init adds two true bits and is stored as a reference. Without
                    // one, a single false bit is written.
                    if (stateInitRef.value != null) {
                        writer.storeBit(true)
                        writer.storeBit(true)
                        writer.storeRef(stateInitRef.value as Cell)
                    } else {
                        writer.storeBit(false)
                    }
                    // A non-empty body is stored as a reference after a true bit; an empty body
                    // writes only a false bit. bodyRef must hold a Cell, since a null value fails
                    // the cast.
                    if (!(bodyRef.value as Cell).isEmpty()) {
                        writer.storeBit(true)
                        writer.storeRef(bodyRef.value as Cell)
                    } else {
                        writer.storeBit(false)
                    }
                    Unit
                } else {
                    ArgumentErrors.raise("Unsupported address type")
                    null
                }
            }

            20 -> return TransactionScreen.onCommentClick(
                first as TransactionScreen,
                second as HistoryItem.Event,
                third as HistoryItem.Event.Comment,
                p0 as View
            )

            21 -> return onTxDetailsAction(
                first as TxDetailsViewModel,
                second as DetailsState,
                third as DetailsState,
                p0 as DetailsAction
            )

            22 -> {
                // Replaces an entry's address according to its kind. Native entries take the first
                // address, jetton tokens the second, and other tokens the third. A null
                // replacement, or an entry of any other type, returns the entry unchanged. Token
                // entries keep their info object.
                val nativeAddress = first as EntryAddress?
                val jettonAddress = second as EntryAddress?
                val otherAddress = third as EntryAddress?
                val entry = p0 as WalletEntry

                return if (entry is NativeEntry) {
                    nativeAddress?.let(::NativeEntry) ?: entry
                } else if (entry is TokenEntry) {
                    val info = entry.info
                    if (info.kind is JettonKind) {
                        jettonAddress?.let { TokenEntry(it, info) } ?: entry
                    } else {
                        otherAddress?.let { TokenEntry(it, info) } ?: entry
                    }
                } else {
                    entry
                }
            }

            23 -> {
                // Sends the entry to the callback for its kind. A missing callback or an
                // EmptyEntry does nothing. An entry of any other type returns null.
                val onNative = first as Function1<Any?, Any?>?
                val onNft = second as Function1<Any?, Any?>?
                val onToken = third as Function1<Any?, Any?>?
                when (val entry = p0 as WalletEntry) {
                    is NativeEntry -> {
                        onNative?.invoke(entry)
                    }

                    is NftEntry -> {
                        onNft?.invoke(entry)
                    }

                    is TokenEntry -> {
                        onToken?.invoke(entry)
                    }

                    is EmptyEntry -> {}
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }

                return Unit
            }

            24 -> return saveKeys(p0)

            25 -> return addWithdrawAction(p0)

            26 -> return submitWalletRequest(p0)

            27 -> return logWithdrawClick(p0)

            else -> {
                // Runs the captured query with the id list bound as text parameters and turns
                // every row into a WorkRecord with its two related lists. The statement is stepped
                // twice. The first pass collects each row's key, then the statement is reset, the
                // relation loader fills the lists, and the second pass builds the records. The
                // finally block closes the statement even when binding, loading or conversion
                // throws.
                val query: String = first as String
                val ids = second as List<*>
                val relationLoader = third as RelationLoader
                val connection = p0 as SqlConnection

                val statement = connection.prepare(query)
                val records: ArrayList<WorkRecord>
                try {
                    // bind each id parameter
                    var index = 1
                    // Parameters are numbered from 1, so ids [x, y] are bound to 1 and 2. An empty
                    // list binds nothing, and a non-String id fails the cast.
                    for (id in ids) {
                        statement.bindText(index, id as String)
                        index++
                    }

                    // collect the keys of both relation lists
                    val primaryRelations = KeyedListMap(0)
                    val secondaryRelations = KeyedListMap(0)
                    while (statement.step()) {
                        val primaryKey = statement.getText(0)
                        // Only the first occurrence of a key creates its empty list, so rows
                        // sharing a key also share one list.
                        if (!primaryRelations.containsKey(primaryKey)) {
                            primaryRelations.put(primaryKey, ArrayList<Any?>())
                        }
                        val secondaryKey = statement.getText(0)
                        if (!secondaryRelations.containsKey(secondaryKey)) {
                            secondaryRelations.put(secondaryKey, ArrayList<Any?>())
                        }
                    }

                    // Rewinds the statement so the second loop sees the rows again.
                    statement.reset()
                    // The loaders fill the prepared lists in place, so they must run before the
                    // second pass reads those lists.
                    relationLoader.fillPrimaryRelation(connection, primaryRelations)
                    relationLoader.fillSecondaryRelation(connection, secondaryRelations)

                    records = ArrayList()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        // Columns are read by fixed index from 0 to 23. Changing the column order
                        // of the query requires changing these indexes to match.
                        val state = RecordConverters.toState(statement.getLong(1).toInt())
                        val payload = DataPayloads.fromBytes(statement.getBlob(2))
                        val column3 = statement.getLong(3).toInt()
                        val column4 = statement.getLong(4).toInt()
                        val column14 = statement.getLong(14)
                        val column15 = statement.getLong(15)
                        val column16 = statement.getLong(16)
                        val backoffMode = RecordConverters.toBackoffMode(statement.getLong(17).toInt())
                        val column18 = statement.getLong(18)
                        val column19 = statement.getLong(19)
                        val column20 = statement.getLong(20).toInt()
                        val column21 = statement.getLong(21)
                        val column22 = statement.getLong(22).toInt()
                        val column23 = statement.getText(23)
                        val networkKind = RecordConverters.toNetworkKind(statement.getLong(5).toInt())
                        val networkSpec = RecordConverters.toNetworkSpec(statement.getBlob(6))
                        // Columns 7 to 10 hold integers read as booleans, where any non-zero value
                        // means true.
                        val flag7 = statement.getLong(7).toInt() != 0
                        val flag8 = statement.getLong(8).toInt() != 0
                        val flag9 = statement.getLong(9).toInt() != 0
                        val flag10 = statement.getLong(10).toInt() != 0
                        val column11 = statement.getLong(11)
                        val column12 = statement.getLong(12)
                        val triggers = RecordConverters.toTriggerSet(statement.getBlob(13))

                        // Requirements groups columns 5 to 13, and its constructor takes
                        // networkSpec before networkKind.
                        val requirements = Requirements(
                            networkSpec,
                            networkKind,
                            flag7,
                            flag8,
                            flag9,
                            flag10,
                            column11,
                            column12,
                            triggers
                        )

                        // getValue throws for a key absent from the map. The keys were collected
                        // from this statement in the first pass.
                        val primary = primaryRelations.getValue(statement.getText(0)) as List<*>
                        val secondary = secondaryRelations.getValue(statement.getText(0)) as List<*>

                        // WorkRecord's argument order is not the column order; columns 14 to 16
                        // come before requirements and column 3. Match each argument by its
                        // position in the constructor, not by column number.
                        records.add(
                            WorkRecord(
                                id,
                                state,
                                payload,
                                column14,
                                column15,
                                column16,
                                requirements,
                                column3,
                                backoffMode,
                                column18,
                                column19,
                                column20,
                                column4,
                                column21,
                                column22,
                                primary,
                                column23,
                                secondary
                            )
                        )
                    }
                } finally {
                    // Closing runs whether or not the loops finished normally, so the statement is
                    // released on every path.
                    statement.close()
                }
                // Returns the filled list, which is empty when the query yields no rows.
                return records
            }
        }
    }
}
