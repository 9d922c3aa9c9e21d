/*
 * Packs many unrelated two-argument callbacks into one function object whose behaviour is chosen
 * by a kind code fixed at construction. Each call casts the captured target and both arguments to
 * the types its kind expects, then does one job: render Compose content, order two text layouts,
 * forward headers, merge change sets, relay a wallet authentication request or compute an
 * alignment offset. Branches share no state with each other, and any state they touch lives in the
 * captured target, such as a lock and channel or an atomic pending-changes slot. Any kind code
 * other than 0 to 24 goes to the final computation branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.layout.LayoutCoordinates

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import com.walletconnect.android.internal.common.signing.cacao.CacaoType
import com.walletconnect.sign.client.SignInterface
import com.valtatix.walletkit.client.WalletKit
import com.peldevex.dapp.screens.sessions.WcSessionsFragment
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.SendContactsScreen
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.list.Item
import com.peldevex.tonkeeper.ui.screen.staking.stake.amount.StakeAmountFragment
import com.peldevex.tonkeeper.ui.screen.staking.unstake.amount.UnStakeAmountFragment
import kotlinx.coroutines.channels.SendChannel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
/**
 * A wrong argument type for the chosen kind fails at the cast with a ClassCastException, so
 * callers must pair each kind with the exact target and argument types its branch expects.
 */
class LambdaDispatcher8(val target: Any, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {

            0 -> {
                val receiver = target as SubscriptionController
                val p1 = p1 as ActionItem2
                val p2 = p2 as Context
                // The selection pair may be null, and then both the text value and the range
                // passed to the renderer are null.
                val d = receiver.currentSelection()
                ActionItemRenderer.render(
                    p1,
                    p2,
                    false,
                    d?.first as TextFieldValue?,
                    d?.second as TextRange?,
                    receiver.actionsState,
                    ContextActionDispatcher(receiver, p2, 11)
                )
                val result = Unit
                return result
            }
            // Acts as a comparator that puts two text layouts in reading order relative to the
            // target coordinates.
            1 -> {
                val panelStateHolder = target as LayoutCoordinates
                val leftState = p1 as TextLayoutState
                val rightState = p2 as TextLayoutState

                val leftLayout = leftState.coordinates()
                val rightLayout = rightState.coordinates()

                // Bounds are packed with x in the high and y in the low 32 bits.
                var leftTopLeft = 0L
                var leftBottomRight = 0L
                // A layout with no coordinates keeps both packed corners at 0L, which decode to
                // 0f, so it is treated as an empty box at the origin.
                if (leftLayout != null) {
                    leftTopLeft = panelStateHolder.localPositionOf(leftLayout, 0L)
                    // The bottom-right corner is the top-left position plus the size, whose width
                    // sits in the high and height in the low 32 bits.
                    val x = Float.fromBits((leftTopLeft shr 32).toInt()) + (leftLayout.size() shr 32).toInt()
                    val y = Float.fromBits((leftTopLeft and 4294967295L).toInt()) + (leftLayout.size() and 4294967295L).toInt()
                    leftBottomRight = (y.toRawBits().toLong() and 4294967295L) or (x.toRawBits().toLong() shl 32)
                }

                var rightTopLeft = 0L
                var rightBottomRight = 0L
                if (rightLayout != null) {
                    rightTopLeft = panelStateHolder.localPositionOf(rightLayout, 0L)
                    val x = Float.fromBits((rightTopLeft shr 32).toInt()) + (rightLayout.size() shr 32).toInt()
                    val y = Float.fromBits((rightTopLeft and 4294967295L).toInt()) + (rightLayout.size() and 4294967295L).toInt()
                    rightBottomRight = (y.toRawBits().toLong() and 4294967295L) or (x.toRawBits().toLong() shl 32)
                }

                val leftTop = Float.fromBits((leftTopLeft and 4294967295L).toInt())
                val leftBottom = Float.fromBits((leftBottomRight and 4294967295L).toInt())
                val leftX = Float.fromBits((leftTopLeft shr 32).toInt())
                val leftRight = Float.fromBits((leftBottomRight shr 32).toInt())
                val leftHeight = leftBottom - leftTop
                val leftWidth = leftRight - leftX

                val rightTop = Float.fromBits((rightTopLeft and 4294967295L).toInt())
                val rightBottom = Float.fromBits((rightBottomRight and 4294967295L).toInt())
                val rightX = Float.fromBits((rightTopLeft shr 32).toInt())
                val rightRight = Float.fromBits((rightBottomRight shr 32).toInt())
                val rightHeight = rightBottom - rightTop
                val rightWidth = rightRight - rightX

                // Overlaps are clamped at zero, so boxes that do not touch give 0 rather than a
                // negative gap.
                val verticalOverlap = Math.max(0f, Math.min(leftBottom, rightBottom) - Math.max(leftTop, rightTop))
                val horizontalOverlap = Math.max(0f, Math.min(leftRight, rightRight) - Math.max(leftX, rightX))

                // For example, a left box from y 0 to 20 and a right box from y 5 to 25 overlap by
                // 15, which is at least half of the 20 height, so they count as one row.
                val overlapsVertically = verticalOverlap >= leftHeight * 0.5f ||
                        verticalOverlap >= rightHeight * 0.5f

                // Both widths must exceed twice the horizontal overlap; boxes spanning x 0 to 50
                // and 60 to 100 overlap by 0, so they are apart and compared by x.
                val apartHorizontally = horizontalOverlap < leftWidth * 0.5f &&
                        horizontalOverlap < rightWidth * 0.5f

                // Same row: order by x, otherwise order by y.
                return if (overlapsVertically && apartHorizontally) {
                    leftX.compareTo(rightX)
                } else {
                    leftTop.compareTo(rightTop)
                }

            }
            2 -> {
                val receiver = target as SendContactsScreen
                val contact = p1 as Item
                val id = p2 as Long
                // Returns whatever the screen's item handler returns for this contact and id.
                return SendContactsScreen.handleItem(receiver, contact, id)
            }
            3 -> {
                val transferDraft = target as TransferDraft
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // The low bits of the changed flags let Compose skip this call when the inputs are
                // known unchanged; skipped calls must jump to the group end so the slot table
                // stays in step.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponents.label(transferDraft.info.title, null, null, 1, 0L, 0L, 0L, composerImpl, 3072, 118)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                val result = Unit
                return result
            }
            4 -> {
                val marketItem = target as MarketItem
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The background colour is read from the current theme, and the same shape is
                    // used for both the background and the clip.
                    val color = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary
                    val shape = DpConstants.defaultShape
                    GeneralUtils.imageFromModel(
                        marketItem.token.imageUrl,
                        ClipModifiers.clip(
                            (BackgroundModifiers.background(Modifier.Companion, color, shape)).size(Dp(56.0f)),
                            shape
                        ),
                        null,
                        ComposeHelpers3.painterResource(2131231182, composerImpl, 0),
                        ComposeHelpers3.painterResource(2131231182, composerImpl, 0),
                        0.0f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        294912,
                        0,
                        131018
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                val result = Unit
                return result
            }
            5 -> {
                val walletDelegate = target as SignInterface.WalletDelegate
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // Ignores the scope and parameters and reports only whether an authentication
                // callback is set on the delegate.
                val result = walletDelegate.onSessionAuthenticate != null
                return result
            }
            6 -> {
                val observerSet = target as FlagObserverSet
                val booleanValue = p2 as Boolean
                (observerSet.observers as Set<FlagObserver>).forEach { holder ->
                    val currentValue = holder.flags.values[p1] as? Boolean ?: false
                    // Stores the new value XOR the old one: with an old value of true and an
                    // incoming true the stored flag becomes false, and with an old false it
                    // becomes true.
                    holder.flags.put(p1, booleanValue != currentValue)
                }
                return Unit
            }
            7 -> {
                val receiver = target as SubscriptionCheckHolder
                val p11 = p1 as Set<*>
                var channel: SendChannel<Unit>? = null
                // The set is read and the channel chosen under the lock, while the send happens
                // after leaving it.
                synchronized(receiver.lock) {
                    val existingSet = receiver.readSet
                    // Without a read set the check falls back to the single read object.
                    if (existingSet == null) {
                        if (p11.contains(receiver.readObject)) {
                            channel = receiver.channel
                        }
                    } else {
                        // Walk the occupied slots of the scatter set for any changed element.
                        val elements = existingSet.elements
                        val metadata = existingSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            scan@ while (true) {
                                var slots = metadata[groupIndex]
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last; for groupIndex 2 and lastIndex 2 the difference is 0,
                                    // its inverse is -1, and shifting that right by 31 leaves 1,
                                    // so 7 slots are scanned.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A slot is treated as occupied only when its low metadata
                                        // byte is below 128; each step shifts the next slot's byte
                                        // into place.
                                        if ((slots and 0xffL) < 128L && p11.contains(elements[(groupIndex shl 3) + slot])) {
                                            channel = receiver.channel
                                            // One matching element is enough, so the scan stops at
                                            // the first hit.
                                            break@scan
                                        }
                                        slots = slots shr 8
                                    }
                                    // A group with fewer than 8 scanned slots is the last one, so
                                    // the scan ends there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    }
                }
                // trySend does not suspend, so an already pending notification is not blocked on;
                // with no match the channel stays null and nothing is sent.
                channel?.trySend(Unit)
                return Unit
            }
            8 -> {
                val receiver = target as PendingChangesHolder
                val p11 = p1 as Set<*>
                // Pending changes grow from null to one set and then to a list of sets, each
                // update made by compare-and-set without locking.
                val stateAtomic = receiver.pendingChanges
                retry@ while (true) {
                    val state = stateAtomic.get()
                    // For example, with one set already pending a new set turns the slot into a
                    // two-element list; with a list pending the new set is appended.
                    val updatedState: Collection<*> = when (state) {
                        null -> p11
                        is Set<*> -> CollectionHelpers.listOfAll(arrayOf<Set<*>>(state, p11))
                        is List<*> -> state + listOf(p11)
                        else -> {
                            DispatchRunnable4.reportError("Unexpected notification")
                            CoroutineUtils.throwNothing()
                            return null
                        }
                    }
                    // The inner loop retries the same swap only while the slot still holds the
                    // state it was built from; if another thread changed it, the outer loop
                    // rebuilds from the new state.
                    while (!stateAtomic.compareAndSet(state, updatedState)) {
                        if (stateAtomic.get() !== state) {
                            continue@retry
                        }
                    }
                    // A notification is scheduled only when draining reports there is work to
                    // deliver.
                    if (receiver.drainChanges()) {
                        receiver.scheduler.invoke(NotificationDispatcher(receiver, 3))
                    }
                    return Unit
                }
            }
            9 -> {
                val stakeAmountFragment = target as StakeAmountFragment
                val doubleValue = p1 as Double
                val booleanValue = p2 as Boolean
                // Returns the fragment handler's result for the new amount and flag.
                return StakeAmountFragment.onAmountChanged(stakeAmountFragment, doubleValue, booleanValue)
            }
            10 -> {
                val receiver = target as TypedHolder
                val p1: String = p1 as String
                val p2 = p2 as List<*>
                receiver.appendAll(p1, p2)
                return Unit
            }
            11 -> {
                val swapStatusTracker = target as SwapStatusTracker
                val composer = p1 as Composer
                val changed = p2 as Int
                // The incoming changed flags are not forwarded; the content always receives flags
                // built from 1, which forces it to recompose.
                SwapStatusViews.content(swapStatusTracker, composer, AppUtils.updateChangedFlags(1))
                val result = Unit
                return result
            }
            12 -> {
                val textClassification = target as TextClassification
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // The label is read inside its own replace group so the composer's group structure
                // matches on every call.
                composerImpl.startReplaceGroup(950061013)
                // A null label becomes the text "null" through toString on the nullable value.
                val label = (textClassification.label as CharSequence?).toString()
                composerImpl.endReplaceGroup()
                return label
            }
            13 -> {
                val receiver = target as RemoteAction
                val icon = p1 as Composer
                val changed = p2 as Int
                val composerImpl = icon as Composer
                composerImpl.startReplaceGroup(-1376593684)
                val description = receiver.title.toString()
                composerImpl.endReplaceGroup()
                return description
            }
            14 -> {
                val receiver = target as ChartState2
                val composer = p1 as Composer
                val changed = p2 as Int
                // Like the swap status branch, it ignores the incoming flags and always passes
                // flags built from 1.
                receiver.content(composer, AppUtils.updateChangedFlags(1))
                val result = Unit
                return result
            }
            15 -> {
                val receiver = target as RequestHeadersHolder
                val p1_ = p1 as String
                val p2_ = p2 as List<*>
                // Appends every value under the same name to the receiver's headers.
                receiver.headers.appendAll(p1_, p2_)
                return Unit
            }
            16 -> {
                val receiver = target as UnStakeAmountFragment
                val doubleValue = p1 as Double
                val booleanValue = p2 as Boolean
                return UnStakeAmountFragment.onAmountChanged(receiver, doubleValue, booleanValue)
            }
            17 -> {
                val instance = target as ProvidedInstance
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // Works as a factory that returns the captured instance whatever scope and
                // parameters are given.
                return instance
            }
            18 -> {
                val function = target as ClassFunctionPair
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // Returns the captured pair itself for any scope and parameters.
                return function
            }
            19 -> {
                val headerForwarder2 = target as HeaderForwarder
                val name = p1 as String
                val values = p2 as List<String>
                // Content-Length and Content-Type are dropped here and never forwarded.
                if ("Content-Length" == name) {
                    return Unit
                }
                if ("Content-Type" == name) {
                    return Unit
                }
                // Names in the unjoined list get one forwarder call per value; all others are
                // merged into one call.
                if (name in HeaderRules.unjoinedHeaders) {
                    for (value in values) {
                        headerForwarder2.invoke(name, value)
                    }
                } else {
                    // Cookie values are joined with a semicolon and space and all other headers
                    // with a comma, so a non-listed header with values a and b is forwarded once
                    // as "a,b".
                    val separator = if ("Cookie" == name) "; " else ","
                    headerForwarder2.invoke(name, values.joinToString(separator))
                }
                return Unit
            }
            20 -> {
                val actionSpecification = target as WalletKit.WalletDelegate
                val binder = p1 as AuthRequestResolverBinder
                val requestBinder = p2 as RawEvaluation
                // When no authentication callback is set the request is dropped and the branch
                // still returns Unit.
                actionSpecification.onSessionAuthenticate?.invoke(
                    ProviderFactory3(
                        binder.id,
                        binder.pairingTopic,
                        Participant(
                            binder.participant.publicKey,
                            binder.participant.metadata
                        ),
                        PayloadAuthRequestParams(
                            binder.payloadParams.chains,
                            binder.payloadParams.domain,
                            binder.payloadParams.nonce,
                            binder.payloadParams.aud,
                            binder.payloadParams.type ?: CacaoType.CAIP222.header,
                            binder.payloadParams.notBefore,
                            binder.payloadParams.expiry,
                            binder.payloadParams.issuedAt,
                            binder.payloadParams.statement,
                            binder.payloadParams.requestId,
                            binder.payloadParams.resources,
                            binder.payloadParams.signatureTypes
                        )
                    ), WalletMappers.toVerifyContext(requestBinder))
                return Unit
            }
            21 -> {
                val receiver = target as WcSessionsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl)
                    // Without a view model store owner the branch logs and returns null instead of
                    // rendering.
                    if (viewModelStoreOwner == null) {
                        Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultExtras = defaultExtras(viewModelStoreOwner)
                    val scope = currentKoinScope(composerImpl, 0)
                    // The view model is resolved from the owner's store with the current Koin
                    // scope, so it survives recomposition.
                    val unsafeCast = resolveViewModel(
                        ConnectedAppsViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        null,
                        defaultExtras,
                        null,
                        scope,
                        null
                    ) as ConnectedAppsViewModel
                    // A remembered callback is rebuilt only when the fragment instance differs or
                    // nothing has been stored yet; otherwise the stored one is reused.
                    val isComposing = composerImpl.changedInstance(receiver)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (isComposing || rememberedValue === Composer.Empty) {
                        val functionReference = SessionsActionDispatcher(receiver, 0)
                        composerImpl.updateRememberedValue(functionReference)
                        rememberedValue = functionReference
                    }
                    val onDisconnectAll = rememberedValue as Function0<Unit>
                    // The second remembered slot follows the same rule, so both callbacks are
                    // refreshed together when the fragment changes.
                    val isDisconnectingAll = composerImpl.changedInstance(receiver)
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (isDisconnectingAll || rememberedValue2 === Composer.Empty) {
                        val functionReference = SessionsActionDispatcher(receiver, 1)
                        composerImpl.updateRememberedValue(functionReference)
                        rememberedValue2 = functionReference
                    }
                    val onSeedPhrase = rememberedValue2 as Function0<Unit>
                    TransferUtils.sessionsContent(unsafeCast, onDisconnectAll, onSeedPhrase, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val source = target as ConnectSource
                val composer = p1 as Composer
                val changed = p2 as Int
                // Forwards flags built from 1 rather than the incoming ones, as the other content
                // branches do.
                TransferUtils.connectContent(source, composer, AppUtils.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val alignment = target as Alignment
                val parent = (p1 as PackedSize).raw
                val layoutDirection = p2 as LayoutDirection
                // Aligns a zero-width item within the width taken from the high 32 bits of the
                // size and puts the result in the high 32 bits, leaving y at 0.
                return PackedOffset(alignment.align(0, (parent shr 32).toInt(), layoutDirection).toLong() shl 32)
            }
            24 -> {
                val horizontal = target as Alignment.Vertical
                val parent = (p1 as PackedSize).raw
                val layoutDirection = p2 as LayoutDirection
                // Uses the height from the low 32 bits and keeps the offset in the low 32 bits, so
                // x stays 0; layout direction plays no part here.
                return PackedOffset(horizontal.align(0, (parent and 4294967295L).toInt()).toLong() and 4294967295L)
            }
            else -> {
                val computation = target as Computation
                val parent = (p1 as PackedSize).raw
                val layoutDirection = p2 as LayoutDirection
                // Computes the offset of a zero-size item within the given size and direction.
                return PackedOffset(computation.compute(0L, parent, layoutDirection))
            }
        }
    }

    /**
     * Accepts an arity only to match a three-argument call shape and discards it.
     */
    constructor(target: Any, arity: Int, kind: Byte) : this(target, kind)
}
