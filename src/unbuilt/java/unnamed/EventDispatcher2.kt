/*
 * invoke switches on kind, and each value from 0 to 19 casts the bound receiver and p1 to the
 * types that case expects and forwards to that target. Any other kind throws NullPointerException,
 * and a mismatched receiver or argument fails with ClassCastException at the cast. Most cases
 * return Unit. Cases 3, 6, 8, 15 and 16 return the target's result, and case 14 returns whether
 * the key event was handled.
 */
package unnamed
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.peldevex.bus.core.contract.UtmParameters
import com.ixdarex.core.SolanaAddress
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function reference; [kind] selects which target is called.
class EventDispatcher2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // The flow is cast to MutableSharedFlow and tryEmit's Boolean is ignored, so text that
        // cannot be taken without suspending is dropped.
        0 -> (this.receiver as RampAmountViewModel).amountState.let {
            (it.flow as MutableSharedFlow<String>).tryEmit(p1 as String)
            Unit
        }

        1 -> (this.receiver as RampAmountHolder).let { holder ->
            val text = p1 as String
            // Nothing is emitted unless the current state is RampData, and the event carries that
            // state's isCryptoInput.
            val s = holder.state.value
            (s as? RampData)?.let { data ->
                holder.amountInputEvents.tryEmit(
                    AmountInput4(text, data.isCryptoInput),
                )
            }
            Unit
        }

        2 -> (this.receiver as RampAmountHolder).let { holder ->
            val input = p1 as String
            val s = holder.state.value
            (s as? RampData)?.let { data ->
                val rate = data.cryptoPerFiat
                // The toggle runs only while the ramp is on and a rate is known; otherwise nothing
                // changes. An existing depositQuote may supply the result, and if it is null or
                // returns null, the run block converts the input itself.
                if (data.isRampOn && rate != null) {
                    val wasCryptoInput = data.isCryptoInput
                    val curAfterAdvance = holder.depositQuote?.toggle(
                        currentAssetId = holder.source.assetId,
                        localizedInput = input,
                        wasCryptoInput = wasCryptoInput,
                        advanceAsset = false,
                    ) ?: run {
                        val mainAssetId = holder.source.assetId
                        val fractionDigits = BigIntOps.fractionDigits(data.fiatCode)
                        val cryptoCap = data.cryptoDecimals
                        val rawAmount = input.parseCoins()?.value
                        val codeOut = if (rawAmount == null) "" else {
                            // Example: crypto input 2 at rate 0.5 with 2 fiat digits gives 4.00,
                            // shown as 4. Other input 10 at rate 0.5 gives 5.0, which setScale
                            // cuts DOWN to the smaller of fractionDigitsForSmall and
                            // cryptoDecimals.
                            val target = if (wasCryptoInput) {
                                rawAmount.divide(rate, fractionDigits, RoundingMode.HALF_UP)
                            } else {
                                rawAmount.multiply(rate).setScale(
                                    minOf(
                                        rawAmount.multiply(rate).fractionDigitsForSmall(),
                                        cryptoCap,
                                    ),
                                    RoundingMode.DOWN,
                                )
                            }
                            // Unparseable input and results of zero or below give empty text.
                            // stripTrailingZeros with toPlainString turns 4.00 into 4 without
                            // exponent notation.
                            if (!target.signum().let { it <= 0 }) {
                                localizeDecimalSeparator(target.stripTrailingZeros().toPlainString())
                            } else ""
                        }
                        DepositQuote(
                            anchorAssetId = mainAssetId,
                            localizedInput = input,
                            toggledText = codeOut,
                            wasCryptoInput = wasCryptoInput,
                        )
                    }
                    // The quote is stored before the state flips, so a later toggle call in this
                    // case reads it through depositQuote.
                    holder.depositQuote = curAfterAdvance

                    holder.state.update {
                        // If the state is no longer RampData when update runs, it is left
                        // unchanged.
                        val rd = it as? RampData ?: return@update it
                        rd.copy(isCryptoInput = !wasCryptoInput).recalculated()
                    }

                    holder.updateEvents.tryEmit(
                        UpdateAmount(curAfterAdvance.toggledText),
                    )
                    // Both events carry the converted text, and the input event marks the side
                    // opposite to the one typed before.
                    holder.amountInputEvents.tryEmit(
                        AmountInput4(curAfterAdvance.toggledText, !wasCryptoInput),
                    )
                }
            }
            Unit
        }

        3 -> (this.receiver as AnalyticsTracker2).let {
            val rawParams = p1 as UtmParameters
            it.getTrackerForUtmCache(rawParams)
        }

        4 -> (this.receiver as ReceiverHolder).let {
            (p1 as Session3).run {
                it.trackerProvider(UtmParameters.EMPTY).reporter.report(this, LinkErrorType.NoCode)
            }
            Unit
        }

        5 -> (this.receiver as ViewStateFlowHolder).let {
            it.viewStates.tryEmit(p1 as ViewState2)
            Unit
        }

        6 -> (this.receiver as QueryHandler).let {
            it.handle(p1 as QueryEvent)
        }

        7 -> (this.receiver as TradeViewModel).let {
            val addrs = p1 as Collection<*>
            // An empty collection launches nothing.
            if (addrs.isNotEmpty()) {
                it.bgScope.launch {
                    Coroutine(addrs, it).invoke()
                }
            }
            Unit
        }

        8 -> (this.receiver as ValueMapper).map(p1) as Int?

        9 -> (this.receiver as SolanaEventSink).let {
            SolanaAddress.a((p1 as Number).toLong())
            Unit
        }

        10 -> (this.receiver as SwapViewModel).let {
            val indexOfRoute = (p1 as Number).toInt()
            // Route selections are dropped while the view model is busy.
            if (!it.isBusy()) {
                it.routeFlow.tryEmit(indexOfRoute)
            }
            Unit
        }

        11 -> (this.receiver as SwapViewModel3).let {
            val route = (p1 as Number).toInt()
            val manager = it.quoteManager
            // Acts only while status is None and the route differs from the stored one: the route
            // is stored, the pending request cleared, then UnitEvent sent. Repeating the current
            // route does nothing.
            if (it.status.value == ViewEvent2.None) {
                val cur = manager.syncState.value
                if (cur == null || route != cur) {
                    manager.syncState.value = route
                    it.quoteManager.pendingRequest.set(null)
                    it.sendAction(UnitEvent)
                }
            }
            Unit
        }

        12 -> (this.receiver as ComposeHostState).run {
            val action = (p1 as DurationValue2).value
            val ctr = this
            (ctr.readCompositionLocal(ResolverLocal) as Resolver?)?.let {
                val callback = ResolverCallback(ctr, action)
                scope.launch {
                    CoroutineTask(ctr, action, it, callback).invoke()
                }
            }
            Unit
        }

        13 -> {
            (this.receiver as ActionItem2).handler.register(p1 as (Any?) -> Any)
            Unit
        }

        14 -> (this.receiver as KeyInputState).let { core ->
            val ke = (p1 as KeyEventHolder).nativeKeyEvent
            val selectionState = core.selectionState
            val editable = core.enabled
            // A character commit needs ACTION_DOWN and a non-control unicodeChar. Keys with no
            // character report 0, which counts as a control character.
            val isDown = ke.action == KeyEvent.ACTION_DOWN
            val replaced = if (!isDown || Character.isISOControl(ke.unicodeChar)) null else {
                val accent = core.accentState
                val ch = ke.unicodeChar
                // A dead key only stores its accent; the next key is combined with it.
                val mappedChar: Int? = if ((ch and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    accent.value = ch and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // The pending accent is cleared on the next character whether or not
                    // getDeadChar can combine the two. A result of 0 falls back to the plain
                    // character.
                    val pendingAccent = accent.value
                    if (pendingAccent != null) {
                        accent.value = null
                        KeyCharacterMap.getDeadChar(pendingAccent, ch).takeIf { it != 0 } ?: ch
                    } else ch
                }
                // appendCodePoint writes a code point above 0xFFFF as a surrogate pair.
                mappedChar?.let { CharCommit(StringBuilder().appendCodePoint(it).toString(), 1) }
            }
            if (replaced != null) {
                // On a disabled field the character is not applied and false is returned, although
                // the accent state has already changed.
                if (editable) {
                    core.applyCommands(listOf(replaced))
                    selectionState.value = null
                    true
                } else {
                    false
                }
            } else if (ke.keyKind() == 2) {
                // Dead keys and other keys without a commit reach this lookup. A consumed command
                // runs only on an editable field.
                val command = ItemKind2.lookup(ke)
                if (command != null && (!command.consumed || editable)) {
                    val cons = FlagHolder(0)
                    // The flag starts true and is passed into the command block, and its value
                    // after the block is what this case returns.
                    cons.flag = true
                    val block = SwitchingLambda(command, core, cons)
                    val before = core.fieldValue
                    val mapping = core.positionMapping
                    val layout = core.layoutHolder.layout()
                    val session = EditSession(before, mapping, layout, selectionState)
                    block.invoke(session)
                    // onValueChange fires only when the session changed text or selection, but
                    // history is marked dirty whenever a command ran.
                    if (session.selection != before.selection || session.text != before.text) {
                        core.onValueChange(before.copy(session.text, session.selection))
                    }
                    core.history.dirty = true
                    cons.flag
                } else false
            } else false
        }

        15 -> (this.receiver as LedgerAppInfo).let {
            val s = p1 as String
            it.versionContains(s)
        }

        16 -> (this.receiver as ValueMapper).map(p1) as Int?

        17 -> (this.receiver as PlaylistHolder).let {
            val entry = p1 as TabEvent
            // Cases 17 and 18 differ only in the tab they emit for.
            it.tabEvents.emit(AssetTab.Earn, entry)
            Unit
        }

        18 -> (this.receiver as PlaylistHolder).let {
            val entry = p1 as TabEvent
            it.tabEvents.emit(AssetTab.Assets, entry)
            Unit
        }

        19 -> (this.receiver as WalletSelectionTracker).let {
            val rl = p1 as LayoutCoordinates
            // Each call replaces the previously stored coordinates.
            it.lastInfo = rl
            Unit
        }
        else -> throw NullPointerException()
    }
}
