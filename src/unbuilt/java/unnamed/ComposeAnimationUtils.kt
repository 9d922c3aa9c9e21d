/*
 * Builds the warning dialogs shown when a transfer is not covered by the account balance or by the
 * balance paying its fee, and drives float animations frame by frame. balanceWarningDialog chooses
 * between insufficientFeeDialog and insufficientFundsDialog, which turn a TransferState into text
 * through getTargetValue, buildLabelPair and buildDefaultError and pass it to WarningDialogs.show.
 * The animation path runs from animateFloat, animateToValue or animateDecayValue into
 * runAnimationLoop, which calls updateAnimationState once per frame and mirrors each result into
 * AnimState through copyAnimationState. setReorderBarrier keeps reflected Canvas methods in
 * top-level fields shared by every caller, and resolveKeyClass and validateKeyset are standalone
 * checks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import androidx.compose.runtime.Composer
import com.ionspin.kotlin.bignum.integer.BigInteger
/**
 * Cached reflective handle used when setReorderBarrier is called with enable true; it stays null
 * if the lookup failed, and then that call does nothing.
 */
var insertReorderBarrierMethod: Method? = null

/**
 * Cached reflective handle used when setReorderBarrier is called with enable false; it is null
 * under the same conditions as insertReorderBarrierMethod.
 */
var insertInorderBarrierMethod: Method? = null

/**
 * Becomes true after the first reflective lookup, even if the lookup failed, so a failed lookup is
 * never retried.
 */
var reflectionInitialized = false

@JvmField
val sharedLambda = SharedLambda(19.toByte())

/**
 * Dialog shown when the balance of the asset (or of the fee asset) does not cover the required amount.
 */
fun insufficientFundsDialog(
    state: TransferState,
    onOpenAsset: Function1<*, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-758875141)
    // Each parameter owns three bits of dirty: state uses bits 1 to 3 (4 if its instance changed,
    // 2 if not), onOpenAsset uses bits 4 to 6 (32 or 16) and onDismiss uses bits 7 to 9 (256 or
    // 128).
    var dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onOpenAsset)) 32 else 16)
    // onDismiss is compared here only when the caller left its bits at zero; otherwise the
    // caller's own bits are kept.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    }
    // The body is skipped only when every parameter reports "same" and bit 0 is clear: masking
    // with 0x93 keeps bits 0, 1, 4 and 7, and 146 equals 2 + 16 + 128.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val requiredAmount = getTargetValue(state)
        val fees = state.fee
        val account = state.account
        val asset = account.asset
        // A null asset type ends composition with an error instead of showing a dialog.
        val assetType = asset.type() ?: throw ComposeErrors.unexpectedState(composerImpl, -1576578139, false)
        val content: DialogContent
        // For a coin asset, the amount and the fee may be in different assets, so the balance is
        // checked first and the fee account second.
        if (assetType is CoinAssetType) {
            composerImpl.startReplaceGroup(-1576576505)
            composerImpl.startReplaceGroup(-1788807990)
            // compareTo greater than zero means the transfer needs more than the whole balance; a
            // null required amount never takes this branch.
            if (requiredAmount != null && requiredAmount.compareTo(account.balance().amount) > 0) {
                composerImpl.startReplaceGroup(1575532006)
                val labels = buildLabelPair(requiredAmount, account, composerImpl)
                val args = arrayOf<Any?>(labels.first, labels.second)
                val assetId = asset.id
                val symbol = asset.symbol
                // The message shows the required amount and the available balance, both in this
                // account's own asset.
                val message = StringResources.format(2131952176, args, composerImpl)
                content = DialogContent(assetId, symbol, message)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1575918328)
                composerImpl.endReplaceGroup()
                // The balance covers the amount, so the shortfall is in the fee; without a
                // separate fee account there is nothing specific to report.
                val feeAccount = fees.feeAccount
                if (feeAccount == null) {
                    composerImpl.startReplaceGroup(1575951839)
                    content = buildDefaultError(state, composerImpl)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1057541935)
                    composerImpl.endReplaceGroup()
                    val quote = fees.quote
                    if (quote != null) {
                        composerImpl.startReplaceGroup(-1057540012)
                        composerImpl.endReplaceGroup()
                        val additionalAmount = fees.additionalAmount
                        // The fee side compares quote plus additional amount against the fee
                        // account's balance and labels both in the fee asset's symbol.
                        val labels = buildLabelPair(
                            quote.amount().add(additionalAmount) as BigInteger,
                            feeAccount,
                            composerImpl
                        )
                        val args = arrayOf<Any?>(labels.first, labels.second)
                        val feeAsset = feeAccount.asset
                        val assetId = feeAsset.id
                        val symbol = feeAsset.symbol
                        val message = StringResources.format(2131952178, args, composerImpl)
                        content = DialogContent(assetId, symbol, message)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1576014335)
                        content = buildDefaultError(state, composerImpl)
                        composerImpl.endReplaceGroup()
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            composerImpl.endReplaceGroup()
        } else {
            // Only token and custom assets reach this branch; any other asset type throws the same
            // error as a null type.
            if (assetType !is TokenAssetType && assetType !is CustomAssetType) {
                throw ComposeErrors.unexpectedState(composerImpl, -1576578139, false)
            }
            composerImpl.startReplaceGroup(-1576574394)
            composerImpl.startReplaceGroup(-1431578124)
            if (requiredAmount == null) {
                composerImpl.startReplaceGroup(881450229)
                content = buildDefaultError(state, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1357039753)
                composerImpl.endReplaceGroup()
                // A token's fee is counted in the same asset, so a dialog is built whenever a fee
                // quote exists, even if the balance alone covers the amount.
                if (fees.quote != null || requiredAmount.compareTo(account.balance().amount) > 0) {
                    composerImpl.startReplaceGroup(881759950)
                    composerImpl.endReplaceGroup()
                    // Without a quote the fee counts as zero, so the label shows just the required
                    // amount.
                    val feeAmount = fees.quote?.amount() ?: BigInteger.ZERO
                    val labels = buildLabelPair(requiredAmount.add(feeAmount) as BigInteger, account, composerImpl)
                    val args = arrayOf<Any?>(labels.first, labels.second)
                    val assetId = asset.id
                    val symbol = asset.symbol
                    val message = StringResources.format(2131952176, args, composerImpl)
                    content = DialogContent(assetId, symbol, message)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(881720549)
                    content = buildDefaultError(state, composerImpl)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
            }
            composerImpl.endReplaceGroup()
        }
        val title = StringResources.get(composerImpl, 2131952180)
        val paragraphs = listOf(content.message)
        val buttonLabel = StringResources.format(2131951811, arrayOf<Any?>(content.symbol), composerImpl)
        // 32 in bits 4 to 6 means the caller marked onOpenAsset as changed.
        val onOpenAssetChanged = (dirty and 0x70) == 32
        val invalid = composerImpl.changed(content) or onOpenAssetChanged
        // rememberedValue reads the next remembered slot in call order, so the remember calls in
        // this function must stay in the same order on every recomposition.
        var openAction = composerImpl.rememberedValue()
        if (invalid || openAction === Composer.Empty) {
            // The action is rebuilt when the content or the callback changes, so the button opens
            // the asset currently shown in the dialog.
            openAction = BoundAction(onOpenAsset, content, 11.toByte())
            composerImpl.updateRememberedValue(openAction)
        }
        // Shifting dirty left by 3 moves onDismiss's bits from 0x380 to 0x1c00, the slot of
        // WarningDialogs.show's fourth parameter.
        WarningDialogs.show(
            title,
            paragraphs,
            listOf(DialogButton(buttonLabel, openAction as () -> Unit, true)),
            onDismiss,
            2131231136,
            false,
            null,
            null,
            composerImpl,
            0x36000 or ((dirty shl 3) and 0x1c00),
            192
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the group can restart, AlertRestarter is registered to call this function again with
    // the same arguments on recomposition.
    composerImpl.endRestartGroup()?.updateScope(AlertRestarter(state, onOpenAsset, onDismiss, changed, 5.toByte()))
}

/**
 * Dialog shown when the account paying the fee does not hold enough of the fee asset.
 */
fun insufficientFeeDialog(
    state: TransferState,
    onOpenAsset: Function1<*, *>,
    onContinue: Function2<*, *, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val empty = Composer.Empty
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1395966851)
    // Four parameters take three bits each: state 2/4, onOpenAsset 16/32, onContinue 128/256 and
    // onDismiss 1024/2048.
    val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onOpenAsset)) 32 else 16) or
        (if (composerImpl.changedInstance(onContinue)) 256 else 128) or
        (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    // 0x493 keeps bits 0, 1, 4, 7 and 10; 1170 equals 2 + 16 + 128 + 1024, so the body is skipped
    // only when all four parameters report "same".
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val stateBits = dirty and 0xe
        val fees = state.fee
        val account = state.account
        // The fee is paid by the separate fee account when there is one, and by the transfer's own
        // account otherwise.
        val payingAccount = fees.feeAccount ?: account
        val requiredAmount = fees.requiredAmount()
        // The text is recomputed only when the paying account, the required fee or the transfer
        // account changes.
        val invalid = composerImpl.changed(payingAccount) or composerImpl.changed(requiredAmount) or
            composerImpl.changed(account)
        var info = composerImpl.rememberedValue()
        if (invalid || info === empty) {
            val asset = payingAccount.asset
            val symbol = asset.symbol
            val quantity = if (requiredAmount != null) {
                asset.type().converter().toQuantity(requiredAmount)
            } else {
                null
            }
            val assetId = payingAccount.asset.id
            val networkName = account.asset.type().network().nativeAsset().name
            // With no required fee the text is just the symbol; otherwise it is the short
            // formatted quantity, a space and the symbol.
            val amountText = if (quantity != null) {
                TextJoin.join(QuantityFormat.formatShort(quantity, null, 30), " ", symbol)
            } else {
                symbol
            }
            val created = FeeDialogInfo(assetId, symbol, networkName, amountText)
            composerImpl.updateRememberedValue(created)
            info = created
        }
        val feeInfo = info as FeeDialogInfo
        val symbol = feeInfo.symbol
        val title = StringResources.format(2131951920, arrayOf<Any?>(symbol), composerImpl)
        val kind = state.kind
        if (kind == null) {
            Failures.noWhenBranch()
            return
        }
        // Direct transfers keep this default message id; action transfers replace it based on
        // whether the action is a swap, a stake or a send.
        var messageId = 2131951922
        if (kind !is DirectTransfer) {
            if (kind !is ActionTransfer) {
                Failures.noWhenBranch()
                return
            }
            val action = kind.action
            if (action == null) {
                Failures.noWhenBranch()
                return
            }
            if (action is SwapAction) {
                messageId = 2131951921
            } else if (action is StakeAction) {
                // A send action keeps the default message, and any other action ends in
                // noWhenBranch.
                messageId = 2131951923
            } else if (action !is SendAction) {
                Failures.noWhenBranch()
                return
            }
        }
        val paragraphs = listOf(
            StringResources.format(
                messageId,
                arrayOf<Any?>(feeInfo.networkName, feeInfo.amountText, symbol),
                composerImpl
            )
        )
        val continueLabel = StringResources.get(composerImpl, 2131953302)
        val onContinueChanged = (dirty and 0x380) == 256
        // The continue action is rebound when the caller flagged state as changed (stateBits equal
        // to 4) or when the instance itself changed.
        val continueInvalid = (stateBits == 4 || composerImpl.changedInstance(state)) or onContinueChanged
        var continueAction = composerImpl.rememberedValue()
        if (continueInvalid || continueAction === empty) {
            continueAction = BoundAction(onContinue, state, 12.toByte())
            composerImpl.updateRememberedValue(continueAction)
        }
        val continueButton = DialogButton(continueLabel, continueAction as () -> Unit, true)
        val openLabel = StringResources.format(2131951986, arrayOf<Any?>(symbol), composerImpl)
        val onOpenAssetChanged = (dirty and 0x70) == 32
        val openInvalid = composerImpl.changed(feeInfo) or onOpenAssetChanged
        var openAction = composerImpl.rememberedValue()
        if (openInvalid || openAction === empty) {
            // The open action holds feeInfo, so it targets the paying asset, which can differ from
            // the transfer's asset.
            openAction = BoundAction(onOpenAsset, feeInfo, 13.toByte())
            composerImpl.updateRememberedValue(openAction)
        }
        val buttons = arrayOf(
            continueButton,
            DialogButton(openLabel, openAction as () -> Unit, false)
        )
        // onDismiss is already in the fourth parameter's slot here, so its bits 0x1c00 pass
        // through unshifted.
        WarningDialogs.show(
            title,
            paragraphs,
            ListFactory.of(buttons),
            onDismiss,
            2131231136,
            false,
            null,
            null,
            composerImpl,
            0x36000 or (dirty and 0x1c00),
            192
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(DialogRestarter(state, onOpenAsset, onContinue, onDismiss, changed, 0.toByte()))
}

/**
 * Picks the fee dialog or the balance dialog for the given transfer state.
 */
fun balanceWarningDialog(
    state: TransferState,
    onOpenAsset: Function1<*, *>,
    onContinue: Function2<*, *, *>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1622338337)
    val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onOpenAsset)) 32 else 16) or
        (if (composerImpl.changedInstance(onContinue)) 256 else 128) or
        (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val fees = state.fee
        val account = state.account
        // The fee dialog is considered only when a fee quote exists and the fee is reported
        // insufficient.
        if (fees.quote != null && fees.isInsufficient()) {
            val requiredAmount = getTargetValue(state)
            // The fee dialog is shown unless a token account also lacks the amount itself; in that
            // case the funds dialog reports the combined shortfall.
            if (requiredAmount == null || account.asset.type() !is TokenAssetType ||
                requiredAmount.compareTo(account.balance().amount) <= 0
            ) {
                composerImpl.startReplaceGroup(-185367009)
                insufficientFeeDialog(
                    state,
                    onOpenAsset,
                    onContinue,
                    onDismiss,
                    composerImpl,
                    (dirty and 0x1c00) or ((dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380))
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-185295926)
                insufficientFundsDialog(
                    state,
                    onOpenAsset,
                    onDismiss,
                    composerImpl,
                    ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 8 or (dirty and 0x70))
                )
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.startReplaceGroup(-185295926)
            insufficientFundsDialog(
                state,
                onOpenAsset,
                onDismiss,
                composerImpl,
                ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 8 or (dirty and 0x70))
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(DialogRestarter(state, onOpenAsset, onContinue, onDismiss, changed, 1.toByte()))
}

suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimSpec?,
    block: Function2<*, *, *>,
) {
    val converter = Converters.floatConverter
    val toVector = converter.toVector
    // If the converter returns no vector for the velocity, a new vector built from the initial
    // value's vector is used instead.
    val velocityVector = toVector.invoke(initialVelocity) as AnimVector?
        ?: (toVector.invoke(initialValue) as AnimVector).newVector()

    val animation = TargetAnim(animationSpec, converter, initialValue, targetValue, velocityVector)

    runAnimationLoop(
        AnimState(converter, initialValue, velocityVector, 56),
        animation,
        Long.MIN_VALUE,
        FrameBlock(block, 0.toByte())
    )
}

suspend fun runAnimationLoop(
    state: AnimState,
    animation: TimedAnimation,
    startTimeNanos: Long,
    onFrame: (AnimationScopeState) -> Unit,
) {
    // Value and velocity at play time zero seed the scope that the first frame or the known start
    // time creates.
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityVectorAt(0L)
    // stateRef starts empty; it receives the scope once the first frame runs, and the cancel
    // handler treats it as possibly null.
    val stateRef = ValueHolder(0)
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // The first frame decides the start time of the animation.
            val scale = getAnimationScale(coroutineContext)
            val firstFrame = FirstFrameAction(
                stateRef,
                initialValue,
                animation,
                initialVelocity,
                state,
                scale,
                onFrame
            )
            // Infinite animations request frames through InfiniteFrames; finite ones wait on the
            // frame clock found in the coroutine context.
            if (animation.isInfinite()) {
                InfiniteFrames.withFrame(firstFrame)
            } else {
                FrameClocks.clockFor(coroutineContext).awaitFrame(FrameCallback(firstFrame, 4.toByte()))
            }
        } else {
            // With a known start time the scope is built at once, using that time both as its
            // start and as its last frame time.
            val scope = AnimationScopeState(
                initialValue,
                animation.converter(),
                initialVelocity,
                startTimeNanos,
                animation.targetValue(),
                startTimeNanos,
                CancelAction(state, 0.toByte())
            )
            updateAnimationState(
                scope,
                startTimeNanos,
                getAnimationScale(coroutineContext),
                animation,
                state,
                onFrame
            )
            stateRef.value = scope
        }

        // The loop requests frames until a frame sets the scope's running flag to false, which
        // updateAnimationState does once the animation finishes.
        while (((stateRef.value as AnimationScopeState).runningState as ObservableState).value as Boolean) {
            val scale = getAnimationScale(coroutineContext)
            val nextFrame = NextFrameAction(stateRef, scale, animation, state, onFrame)
            if (animation.isInfinite()) {
                InfiniteFrames.withFrame(nextFrame)
            } else {
                FrameClocks.clockFor(coroutineContext).awaitFrame(FrameCallback(nextFrame, 4.toByte()))
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the scope stops first, then the shared state is marked stopped only if
        // its last frame time still matches this scope's, so a newer animation that has since
        // written frames is left running; the exception is then rethrown.
        val scope = stateRef.value as AnimationScopeState?
        if (scope != null) {
            (scope.runningState as ObservableState).value = false
        }
        val current = stateRef.value as AnimationScopeState?
        if (current != null && current.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.running = false
        }
        throw e
    }
}

suspend fun animateFloatOrDefault(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimSpec?,
    block: Function2<*, *, *>,
    mask: Int,
) {
    // Bit 8 of mask replaces the given spec with a default spring; the animation always starts at
    // zero velocity.
    animateFloat(
        initialValue,
        targetValue,
        0.0f,
        if ((mask and 8) != 0) SpecFactory.spring(0.0f, 0.0f, null, 7) else animationSpec,
        block
    )
}

suspend fun animateDecayValue(
    state: AnimState,
    decaySpec: DecaySpec,
    sequentialAnimation: Boolean,
    onFrame: (AnimationScopeState) -> Unit,
) {
    val currentValue = (state.valueState as ObservableState).value
    val velocityVector = state.velocityVector
    val converter = state.converter
    // A sequential decay continues from the state's last frame time, so there is no gap after the
    // previous animation; otherwise it starts on the next frame.
    runAnimationLoop(
        state,
        DecayAnim(decaySpec, converter, currentValue, velocityVector),
        if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
        onFrame
    )
}

suspend fun animateToValue(
    state: AnimState,
    targetValue: Float?,
    animationSpec: AnimSpec?,
    sequentialAnimation: Boolean,
    onFrame: (AnimationScopeState) -> Unit,
) {
    val currentValue = (state.valueState as ObservableState).value
    val converter = state.converter
    val velocityVector = state.velocityVector

    // The new animation starts from the state's current value and velocity, so it picks up where
    // the previous one left off.
    val targetAnimation = TargetAnim(animationSpec, converter, currentValue, targetValue, velocityVector)

    runAnimationLoop(
        state,
        targetAnimation,
        if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
        onFrame
    )
}

suspend fun animateToValueOrDefault(
    state: AnimState,
    targetValue: Float?,
    animationSpec: AnimSpec?,
    sequentialAnimation: Boolean,
    onFrame: ((AnimationScopeState) -> Unit)?,
    mask: Int,
) {
    // Mask bit 2 replaces the spec with a default spring, bit 4 forces a non-sequential start and
    // bit 8 uses a default frame block; without bit 8, onFrame must be non-null.
    animateToValue(
        state,
        targetValue,
        if ((mask and 2) != 0) SpecFactory.spring(0.0f, 0.0f, null, 7) else animationSpec,
        if ((mask and 4) != 0) false else sequentialAnimation,
        if ((mask and 8) != 0) DefaultFrameBlock(3.toByte()) else onFrame!!
    )
}

fun updateAnimationState(
    scope: AnimationScopeState,
    frameTimeNanos: Long,
    scaleFactor: Float,
    animation: TimedAnimation,
    state: AnimState,
    onFrame: (AnimationScopeState) -> Unit,
) {
    // A scale of zero jumps straight to the end; otherwise elapsed time is divided by the scale,
    // so with a scale of 2, 32 ms after the start yields a play time of 16 ms.
    val playTime = if (scaleFactor == 0f) animation.durationNanos()
    else ((frameTimeNanos - scope.startTimeNanos) / scaleFactor).toLong()

    scope.lastFrameTimeNanos = frameTimeNanos
    (scope.valueState as ObservableState).value = animation.valueAt(playTime)
    scope.velocityVector = animation.velocityVectorAt(playTime)

    // Finishing stores the finish time and clears running, which ends runAnimationLoop's while
    // loop.
    if (animation.isFinishedAt(playTime)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        (scope.runningState as ObservableState).value = false
    }

    // The state is synced before onFrame runs, so the callback sees the shared state as of this
    // frame.
    copyAnimationState(scope, state)
    onFrame.invoke(scope)
}

fun setReorderBarrier(
    canvas: Canvas?,
    enable: Boolean,
) {
    val apiVersion = Build.VERSION.SDK_INT
    // Canvas's own class is used for the lookups below.
    var privateCanvasClass: Class<*> = Canvas::class.java

    if (apiVersion >= 29) {
        // On API 29 and later the barrier goes through CanvasApi29 and no reflection is used.
        CanvasApi29.applyReorderBarrier(canvas, enable)
        return
    }

    if (!reflectionInitialized) {
        try {
            if (apiVersion == 28) {
                // On API 28 the lookup goes through Class.getDeclaredMethod itself.
                val method = Class::class.java.getDeclaredMethod(
                    "getDeclaredMethod",
                    String::class.java,
                    arrayOf<Class<*>>()::class.java
                )
                insertReorderBarrierMethod = method.invoke(
                    privateCanvasClass,
                    "insertReorderBarrier",
                    arrayOf<Class<*>>()
                ) as Method?
                insertInorderBarrierMethod = method.invoke(
                    privateCanvasClass,
                    "insertInorderBarrier",
                    arrayOf<Class<*>>()
                ) as Method?
            } else {
                insertReorderBarrierMethod = privateCanvasClass.getDeclaredMethod("insertReorderBarrier")
                insertInorderBarrierMethod = privateCanvasClass.getDeclaredMethod("insertInorderBarrier")
            }

            // isAccessible is set only on handles that were found; a failed lookup leaves them
            // null.
            insertReorderBarrierMethod?.isAccessible = true
            insertInorderBarrierMethod?.isAccessible = true
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: InvocationTargetException) {
        } catch (ignored: NoSuchMethodException) {
        }
        // This is set after the try, so even a failed lookup is not attempted again, and later
        // calls fall through to the null-safe invokes.
        reflectionInitialized = true
    }

    try {
        // enable true inserts a reorder barrier, false inserts an inorder barrier; a missing
        // handle makes the call do nothing.
        if (enable) insertReorderBarrierMethod?.invoke(canvas)
        if (!enable) insertInorderBarrierMethod?.invoke(canvas)
    } catch (ignored: IllegalAccessException) {
    } catch (ignored: InvocationTargetException) {
    }
}

fun buildLabelPair(
    amount: BigInteger,
    account: AssetAccount,
    composer: Composer,
): Pair<String, String> {
    val composerImpl = composer as Composer
    // The labels are rebuilt only when the amount or the account changes, and otherwise come from
    // the remembered slot.
    val invalid = composerImpl.changed(amount) or composerImpl.changed(account)
    var labels = composerImpl.rememberedValue()
    if (invalid || labels === Composer.Empty) {
        val asset = account.asset
        val symbol = asset.symbol
        val quantity = asset.type().converter().toQuantity(amount)
        val required = TextJoin.join(QuantityFormat.formatShort(quantity, null, 30), " ", symbol)
        val available = TextJoin.join(QuantityFormat.formatShort(account.quantity(), null, 30), " ", symbol)
        // Short labels that look the same for different amounts switch to the full precision.
        labels = if (amount != account.balance().amount && required == available) {
            val preciseRequired = TextJoin.join(QuantityFormat.formatFull(quantity, null, 254), " ", symbol)
            val preciseAvailable = QuantityFormat.formatFull(account.quantity(), null, 254)
            // The available label gets the same trailing space and symbol as the required label.
            preciseRequired to StringBuilder(preciseAvailable).append(" ").append(symbol).toString()
        } else {
            required to available
        }
        composerImpl.updateRememberedValue(labels)
    }
    return labels as Pair<String, String>
}

fun buildDefaultError(
    state: TransferState,
    composer: Composer,
): DialogContent {
    val feeAccount = state.fee.feeAccount
    // The error names the fee account's asset when there is one, so the open-asset button leads to
    // the asset paying the fee.
    val account = if (feeAccount != null) feeAccount else state.account
    val asset = account.asset

    val messageId = 2131952174

    return DialogContent(
        asset.id,
        asset.symbol,
        StringResources.get(composer, messageId)
    )
}

fun resolveKeyClass(result: StatusResult): StatusState? {
    val resultValue = result as? StatusResultValue
    if (resultValue != null) {
        val status = resultValue.status
        val knownStatuses = StatusSets.ALL
        // Active, idle, paused and error statuses are returned as they are.
        if (status is ActiveStatus || status == IdleStatus || status == PausedStatus || status is ErrorStatus) {
            return status
        }
        // Loading, empty and hidden give null; any other status reports noWhenBranch and also
        // gives null. A result that is not a StatusResultValue gives null as well.
        if (status != LoadingStatus && status != EmptyStatus && status != HiddenStatus) {
            Failures.noWhenBranch()
            return null
        }
    }
    return null
}

fun getAnimationScale(context: CoroutineContext): Float {
    // With no ScaleElement in the context the scale defaults to 1.
    val scaleElement = context.get(ScaleKeys.KEY) as ScaleElement?
    val multiplier = scaleElement?.scaleFactor() ?: 1.0f
    // The negated check fails for negative values and also for NaN, because NaN >= 0 is false.
    if (!(multiplier >= 0.0f)) Checks.fail("negative scale factor")
    return multiplier
}

fun validateKeyset(entrySet: KeyEntrySet) {
    val infos = ArrayList<KeyInfoEntry>()
    val annotations = KeyAnnotations.EMPTY

    // Entries are grouped by prefix into lists; all lists are flattened into one info list.
    val iterator = (entrySet.entriesByPrefix as ConcurrentMap<*, *>).values.iterator()
    while (iterator.hasNext()) {
        for (keyData in iterator.next() as List<KeyEntry>) {
            // Status ordinals 1 to 3 map to enabled, disabled and destroyed; any other ordinal
            // fails and returns before the primary check.
            val status = when (keyData.status.ordinal) {
                1 -> KeyStatusValue.ENABLED
                2 -> KeyStatusValue.DISABLED
                3 -> KeyStatusValue.DESTROYED
                else -> {
                    StateErrors.fail("Unknown key status")
                    return
                }
            }

            val keyId = keyData.keyId
            var typeName = keyData.typeUrl
            // The prefix is exactly 34 characters long, so substring(34) drops it and keeps the
            // rest of the type name.
            if (typeName.startsWith("type.googleapis.com/google.crypto.")) {
                typeName = typeName.substring(34)
            }
            val prefix = keyData.outputPrefix.name
            infos.add(KeyInfoEntry(status, keyId, typeName, prefix))
        }
    }

    val primaryEntry = entrySet.primaryEntry as KeyEntry?
    val primaryKeyId: Int? = primaryEntry?.keyId

    try {
        // With no primary entry the check is skipped; otherwise the primary key id must match the
        // key id of at least one collected entry.
        if (primaryKeyId != null) {
            val intValue: Int = primaryKeyId
            val entries = infos.iterator()
            do {
                if (!entries.hasNext()) {
                    throw GeneralSecurityException("primary key ID is not present in entries")
                }
            } while (entries.next().keyId != intValue)
        }
        Collections.unmodifiableList(infos)
    } catch (e: GeneralSecurityException) {
        // A missing primary id is handed to SecurityFailures.report instead of being thrown to the
        // caller.
        SecurityFailures.report(e)
    }
}

fun getTargetValue(state: TransferState): BigInteger? {
    // An explicit target amount wins; otherwise the kind decides: direct transfers have none, and
    // action transfers use the action's amount.
    var target = state.targetAmount
    if (target == null) {
        val kind = state.kind
        target = null
        if (kind != null) {
            if (kind is DirectTransfer) {
                return null
            }
            if (kind is ActionTransfer) {
                return kind.action.amount()
            }
        }
        // A null kind, or a kind that is neither direct nor action, reports noWhenBranch and
        // returns null.
        Failures.noWhenBranch()
    }
    return target
}

fun copyAnimationState(scope: AnimationScopeState, state: AnimState) {
    val animationValue = (scope.valueState as ObservableState).value
    (state.valueState as ObservableState).value = animationValue

    val target = state.velocityVector
    val source = scope.velocityVector

    val size = target.size()
    // The loop runs over the target vector's size, so the source vector must have at least that
    // many elements.
    for (index in 0 until size) {
        target.set(index, source.get(index))
    }

    state.finishedTimeNanos = scope.finishedTimeNanos
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    // The running flag is copied last, so the state reports running only when the scope does.
    state.running = (scope.runningState as ObservableState).value as Boolean
}
