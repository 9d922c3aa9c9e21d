/*
 * Composes a chip, a confirmation section and a plan details sheet through the Compose runtime's
 * low-level group calls, and adds small text helpers, a vesting snapshot builder and a one-time
 * loader of flag overrides. Each composable opens a restart group and builds a dirty bitmask by
 * comparing its parameters. It skips its body when nothing changed and execution isn't forced,
 * then registers a lambda holding the same arguments so the runtime can call it again.
 * renderItemDetails collects flows from a view model and an optional session controller, derives
 * an action state and texts, and passes them to a sheet scaffold. loadOverrides caches its result
 * in cachedFlags under a class-level lock.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.SpannableStringBuilder
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import com.ionspin.kotlin.bignum.integer.BigInteger
import androidx.compose.runtime.MutableState
/**
 * Double-checked by loadOverrides: read once without the lock, then again under it before the file
 * is loaded.
 */
object ComposeHelpers5 {
    /**
     * Volatile so that the unlocked first read in loadOverrides sees a value another thread wrote
     * under the lock. Null means nothing has been loaded yet. In this object it is written only by
     * loadOverrides, once a load ends without an exception.
     */
    @Volatile
    @JvmField
    var cachedFlags: Eip712Encoding? = null

    @JvmField
    var sharedState: SharedState? = null

    @JvmField
    val sentinelKey: FlowCheck = FlowCheck(20.toByte())

    /**
     * Draws a chip from a ReadyState3: a sheet header, then a surface whose click handler is
     * chip.onClick and whose content is built from chip and text. changed holds the caller's bits
     * for both parameters, and bit 0 forces the body to run.
     */
    @JvmStatic
    fun renderChip(chip: ReadyState3, text: String?, composer: Composer?, changed: Int) {
        // A null composer makes this cast throw, so every caller must pass one.
        val recorder = composer as Composer
        // Every startRestartGroup here is matched by the endRestartGroup below, on both the
        // executed and the skipped path. Leaving it unmatched would corrupt the group structure
        // for everything composed after this call.
        recorder.startRestartGroup(93570081)
        // Each parameter gets a three-bit slot above the force bit: 2 or 16 means unchanged, 4 or
        // 32 means changed. The caller's bits are OR'd in as given.
        val dirty = (if (recorder.changed(chip)) 4 else 2) or changed or (if (recorder.changed(text)) 32 else 16)
        // Mask 0x13 keeps the force bit and both "unchanged" bits. Example: chip unchanged (2),
        // text unchanged (16), no force gives 18, so the body is skipped.
        if (recorder.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The header takes nothing from chip or text, so it is drawn the same way on every run
            // of the body.
            SheetHeader.draw(null, recorder, 1)
            // Chip and text are captured in a ChipLambda and passed through LambdaFactory under a
            // fixed key. The result becomes the surface's content below.
            val content = LambdaFactory.create(-316163135, ChipLambda(chip, text), recorder)
            val onClick = chip.onClick
            ChipSurface.render(ChipDefaults.modifier, content, null, null, onClick, recorder, 54, 28)
        } else {
            // When skipped, the runtime keeps whatever this group emitted last time, so the chip
            // stays on screen unchanged.
            recorder.skipToGroupEnd()
        }
        // A null scope means the runtime has nothing that would restart this group, so no restart
        // lambda is registered.
        val scope = recorder.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the caller's original changed value, not dirty. A
            // restarted call therefore compares chip and text again itself.
            scope.updateScope(ChipLambda(chip, text, changed))
        }
    }

    /**
     * Composes a top bar, a section container built from most parameters, one text row per message
     * and one of three footers. sold holds the caller's bits for state through step, three bits
     * per parameter starting at bit 4, with bit 0 as the force bit. inside holds those for
     * actitivtyLabel through onCancelled, starting at bit 1. update is never compared and only
     * reaches the restart lambda.
     */
    @JvmStatic
    fun renderSection(
        update: ColumnScope?,
        state: String?,
        deployment: Boolean,
        error: Float?,
        budgetUpdates: Pair<*, *>?,
        gas: SwapSlippage?,
        budgetStatus: Int?,
        isKeystoreBackedSigningKeyAvailable: Boolean,
        isBiometricsUserAuthenticationRequestRequired: ActionState?,
        step: String?,
        actitivtyLabel: String?,
        message: List<String>,
        success: Boolean,
        showError: ConfirmButtonState?,
        button: String?,
        onConfirm: Function1<Any?, Unit>,
        onPositive: Function0<Unit>,
        onNeutral: Function0<Unit>,
        onCancelled: Function0<Unit>,
        composer: Composer?,
        sold: Int,
        inside: Int,
    ) {
        val recorder = composer as Composer
        recorder.startRestartGroup(-1057086139)
        // A slot is only filled when the caller left it zero; bits the caller already set are kept
        // and that parameter is not compared again.
        var changedValue1 = if ((sold and 0x30) == 0) (if (recorder.changed(state)) 32 else 16) or sold else sold
        // Each test checks the two low bits of a parameter's slot, 0x180 for deployment. Zero
        // means the caller left it open. Example: sold of 0 and an equal deployment add 128, while
        // a different deployment adds 256.
        if ((sold and 0x180) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(deployment)) 256 else 128)
        }
        if ((sold and 0xc00) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(error)) 2048 else 1024)
        }
        if ((sold and 0x6000) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(budgetUpdates)) 16384 else 8192)
        }
        if ((sold and 0x30000) == 0) {
            // gas is compared by instance. An equal but new SwapSlippage counts as changed, unlike
            // the values compared by equals around it.
            changedValue1 = changedValue1 or (if (recorder.changedInstance(gas)) 131072 else 65536)
        }
        if ((sold and 0x180000) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(budgetStatus)) 1048576 else 524288)
        }
        if ((sold and 0xc00000) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(isKeystoreBackedSigningKeyAvailable)) 8388608 else 4194304)
        }
        if ((sold and 0x6000000) == 0) {
            // When the caller sets 0x8000000, this value is compared by instance instead of by
            // equals. The 0x40 and 0x1000 bits do the same for message and showError.
            val actionChanged = if ((sold and 0x8000000) == 0) {
                recorder.changed(isBiometricsUserAuthenticationRequestRequired)
            } else {
                recorder.changedInstance(isBiometricsUserAuthenticationRequestRequired)
            }
            changedValue1 = changedValue1 or (if (actionChanged) 67108864 else 33554432)
        }
        if ((sold and 0x30000000) == 0) {
            changedValue1 = changedValue1 or (if (recorder.changed(step)) 536870912 else 268435456)
        }
        // inside's first slot starts at bit 1, so actitivtyLabel takes 4 or 2. Bit 0 of inside is
        // not read as a force bit; the force test below reads only changedValue1.
        var changedValue2 = if ((inside and 6) == 0) inside or (if (recorder.changed(actitivtyLabel)) 4 else 2) else inside
        if ((inside and 0x30) == 0) {
            val messageChanged = if ((inside and 0x40) == 0) recorder.changed(message) else recorder.changedInstance(message)
            changedValue2 = changedValue2 or (if (messageChanged) 32 else 16)
        }
        if ((inside and 0x180) == 0) {
            changedValue2 = changedValue2 or (if (recorder.changed(success)) 256 else 128)
        }
        if ((inside and 0xc00) == 0) {
            val errorChanged = if ((inside and 0x1000) == 0) recorder.changed(showError) else recorder.changedInstance(showError)
            changedValue2 = changedValue2 or (if (errorChanged) 2048 else 1024)
        }
        if ((inside and 0x6000) == 0) {
            changedValue2 = changedValue2 or (if (recorder.changed(button)) 16384 else 8192)
        }
        if ((inside and 0x30000) == 0) {
            // Every callback is compared by instance. A caller that creates a new lambda on each
            // composition always marks these slots as changed.
            changedValue2 = changedValue2 or (if (recorder.changedInstance(onConfirm)) 131072 else 65536)
        }
        if ((inside and 0x180000) == 0) {
            changedValue2 = changedValue2 or (if (recorder.changedInstance(onPositive)) 1048576 else 524288)
        }
        if ((inside and 0xc00000) == 0) {
            changedValue2 = changedValue2 or (if (recorder.changedInstance(onNeutral)) 8388608 else 4194304)
        }
        if ((inside and 0x6000000) == 0) {
            changedValue2 = changedValue2 or (if (recorder.changedInstance(onCancelled)) 67108864 else 33554432)
        }
        // The first mask keeps the force bit and each "unchanged" bit in sold's slots; 306783376
        // is 16+128+...+268435456, every parameter unchanged. The second test is the same for
        // inside, with 2 for actitivtyLabel. The body is skipped only when both hold.
        if (recorder.shouldExecute((changedValue1 and 0x12492491) != 306783376 || (changedValue2 and 0x2492493) != 38347922, changedValue1 and 1)) {
            // Shifting changedValue2 right by 6 moves onCancelled's bits from 0x6000000 into
            // 0x380000, the slot of TopBar's seventh argument, where onCancelled is passed.
            // Example: changed 67108864 becomes 1048576, and unchanged 33554432 becomes 524288.
            TopBar.render(
                Strings.get(recorder, 2131953573), null, null, null, null, 2131231108, onCancelled, null, 0.0f, null,
                BarColors.standard, 0L, 0L, null, recorder, (changedValue2 shr 6) and 0x380000, 6, 15262,
            )
            // The section content captures eleven of this call's parameters in a SectionLambda,
            // built anew on each run of the body.
            SectionContainer.render(
                null, null, 0L, null, null, null, null,
                LambdaFactory.create(
                    1407097109,
                    SectionLambda(
                        state, budgetUpdates, gas, isBiometricsUserAuthenticationRequestRequired, step, actitivtyLabel,
                        deployment, error, budgetStatus, onConfirm, isKeystoreBackedSigningKeyAvailable,
                    ),
                    recorder,
                ),
                recorder, 12582912, 127,
            )
            // The message count can change between compositions, so the rows sit in their own
            // replace group.
            recorder.startReplaceGroup(2047605310)
            // Theme colors and typography are read inside the loop, once per message. An empty
            // list emits no rows, but the replace group around the loop is still opened and
            // closed.
            for (field in message) {
                val modifier = Padding.only(FillModifiers.fillWidth(Modifier, 1.0f), 32.0f, 16.0f, 32.0f, 0.0f, 8)
                val color = (recorder.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.secondary
                val style = (recorder.consume(AppTheme.localTypography) as TypographyStyles).body1
                TextLabel.render(
                    field, modifier, color, null, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    style, recorder, 48, 0, 130040,
                )
            }
            recorder.endReplaceGroup()
            // Footer precedence: a button message wins, then the success loading button, then the
            // confirm button.
            if (button != null) {
                // Each footer branch has its own group key. Switching branches replaces the
                // previous footer's slots instead of reusing them for a different call.
                recorder.startReplaceGroup(2047617274)
                // button's bits (16384/8192) shifted right by 12 land in slot 0 (0xe) of
                // showMessage.
                ConfirmFooter.showMessage(button, recorder, (changedValue2 shr 12) and 0xe)
                recorder.endReplaceGroup()
            } else if (success) {
                recorder.startReplaceGroup(2047618956)
                // The bits in 0x380000 are onPositive's slot in changedValue2 and stay in place.
                // onPositive is also LoadingButton's seventh argument, so it uses the same slot
                // there.
                LoadingButton.render(
                    Strings.get(recorder, 2131953581), null, true, false, FooterColors.primary(recorder), null,
                    onPositive, recorder, (changedValue2 and 0x380000) or 0x180, 42,
                )
                recorder.endReplaceGroup()
            } else {
                recorder.startReplaceGroup(2047626812)
                // showError's bits 0xc00 shifted right by 9 land in slot 0 (0xe), and onNeutral's
                // bits 0xc00000 shifted right by 15 land in slot 2 (0x380). Example: a changed
                // showError (2048) becomes 4, and a changed onNeutral (8388608) becomes 256.
                ConfirmFooter.showButton(
                    showError, FooterColors.primary(recorder), onNeutral, recorder,
                    ((changedValue2 shr 9) and 0xe) or ((changedValue2 shr 15) and 0x380),
                )
                recorder.endReplaceGroup()
            }
        } else {
            recorder.skipToGroupEnd()
        }
        val scope = recorder.endRestartGroup()
        if (scope != null) {
            // sold and inside are passed back as the caller gave them, so a restart recomputes
            // every comparison rather than reusing this run's results.
            scope.updateScope(SectionRestartLambda(
                update, state, deployment, error, budgetUpdates, gas, budgetStatus, isKeystoreBackedSigningKeyAvailable,
                isBiometricsUserAuthenticationRequestRequired, step, actitivtyLabel, message, success, showError, button,
                onConfirm, onPositive, onNeutral, onCancelled, sold, inside,
            ))
        }
    }

    /**
     * Builds the item details sheet from a SwapViewModel2 (feedback) and the optional
     * CheckoutSession parameter disabled. It collects ten flows from feedback and up to five from
     * the session's controller, then resolves the current option, its plan and whether payment is
     * confirmed. It chooses an ActionState, formats the delay, remaining, failure and error texts,
     * and passes all of these to SheetScaffold. A remembered boolean decides whether a plan picker
     * is also composed. Bit 0 of selected forces execution.
     */
    @JvmStatic
    fun renderItemDetails(
        feedback: SwapViewModel2,
        disabled: CheckoutSession?,
        viewModel: Function2<Any?, Any?, Unit>,
        code: Function1<Any?, Unit>,
        composer: Composer?,
        selected: Int,
    ) {
        // empty is the runtime's marker for a remembered slot that has never been written. Every
        // remember step below compares with it by identity to detect the first composition.
        val noAction = NoActionState.INSTANCE
        val empty = SlotMarkers.EMPTY
        val recorder = composer as Composer
        // Unlike renderSection, selected is OR'd in without first checking whether the caller
        // filled a slot.
        recorder.startRestartGroup(-492473773)
        // Slots: feedback 4/2 (compared by equals), disabled 32/16, viewModel 256/128, code
        // 2048/1024 (compared by instance).
        val dirty = selected or (if (recorder.changed(feedback)) 4 else 2) or
            (if (recorder.changedInstance(disabled)) 32 else 16) or
            (if (recorder.changedInstance(viewModel)) 256 else 128) or
            (if (recorder.changedInstance(code)) 2048 else 1024)
        // 0x493 keeps the force bit and the four "unchanged" bits; 1170 = 2+16+128+1024 means
        // nothing changed.
        if (recorder.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // All ten flows are collected every time the body runs, in a fixed order. Each
            // collection occupies slots in this group, so that order must not depend on any data.
            val estimateState = FlowState.collect(feedback.estimateFlow, recorder)
            val amountState = FlowState.collect(feedback.amountFlow, recorder)
            val summaryState = FlowState.collect(feedback.summaryFlow, recorder)
            val balanceState = FlowState.collect(feedback.balanceFlow, recorder)
            val rateState = FlowState.collect(feedback.rateFlow, recorder)
            val feeState = FlowState.collect(feedback.feeFlow, recorder)
            val errorState = FlowState.collect(feedback.errorFlow, recorder)
            val noticeState = FlowState.collect(feedback.noticeFlow, recorder)
            val limitState = FlowState.collect(feedback.limitFlow, recorder)
            val orderState = FlowState.collect(feedback.orderFlow, recorder)

            val selectionFlow = disabled?.selectionFlow
            // Both branches use distinct group keys, so switching between a null and a present
            // session doesn't shift the remembered values that follow.
            val selectionState = if (selectionFlow == null) {
                recorder.startReplaceGroup(322908766)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820867581)
                val collected = FlowState.collect(selectionFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            // The cast throws if the selection flow ever emits something other than a
            // CheckoutOption or null.
            val selection = selectionState?.value as CheckoutOption?
            var fallbackSlot = recorder.rememberedValue()
            // Created with null on the first composition and kept afterwards. The PairLambda below
            // receives this same state together with the selection.
            if (fallbackSlot === empty) {
                fallbackSlot = androidx.compose.runtime.mutableStateOf(null)
                recorder.updateRememberedValue(fallbackSlot)
            }
            val fallbackState = fallbackSlot as MutableState<Any?>
            val selectionChanged = recorder.changedInstance(selection)
            var syncSlot = recorder.rememberedValue()
            // Rebuilt whenever the selection instance changes. The side effect runs after each
            // composition that is applied.
            if (selectionChanged || syncSlot === empty) {
                // The lambda is rebuilt only when the selection instance changes. The side effect
                // then always runs the lambda matching the latest selection.
                syncSlot = PairLambda(selection, fallbackState, 22.toByte())
                recorder.updateRememberedValue(syncSlot)
            }
            Effects.sideEffect(syncSlot as Function0<Unit>, recorder)
            // Falls back to the last remembered option while the session has none.
            val current = selection ?: fallbackState.value as CheckoutOption?

            val controller = disabled?.controller
            val loadingFlow = controller?.isLoading()
            // Each controller flow follows the same pattern: with no controller or no flow, an
            // empty group with its own key takes the place of the collection.
            val loadingState = if (loadingFlow == null) {
                recorder.startReplaceGroup(323198430)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820858237)
                val collected = FlowState.collect(loadingFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            // A missing controller or flow reads as false, the same as a collected false.
            val loading = loadingState != null && loadingState.value as Boolean

            val busyFlow = controller?.isBusy()
            val busyState = if (busyFlow == null) {
                recorder.startReplaceGroup(323275806)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820855741)
                val collected = FlowState.collect(busyFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            val busy = busyState != null && busyState.value as Boolean

            val selectedIdFlow = controller?.selectedOptionId()
            val selectedIdState = if (selectedIdFlow == null) {
                recorder.startReplaceGroup(323358142)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820853085)
                val collected = FlowState.collect(selectedIdFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            // The cast throws if the flow emits anything other than a String or null. Without a
            // controller the id is null.
            val selectedId = selectedIdState?.value as String?

            val failureFlow = controller?.failure()
            val failureState = if (failureFlow == null) {
                recorder.startReplaceGroup(323432542)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820850685)
                val collected = FlowState.collect(failureFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            // The next line hides a failure while loading is true. Example: a present failure with
            // loading true gives null, and with loading false it is kept.
            val failureValue = failureState?.value as Failure?
            val failure = if (failureValue == null || loading) null else failureValue

            val lockedFlow = controller?.isLocked()
            val lockedState = if (lockedFlow == null) {
                recorder.startReplaceGroup(323525790)
                recorder.endReplaceGroup()
                null
            } else {
                recorder.startReplaceGroup(-820847677)
                val collected = FlowState.collect(lockedFlow, recorder)
                recorder.endReplaceGroup()
                collected
            }
            val locked = lockedState != null && lockedState.value as Boolean

            // The same boolean state is given to both FlagLambda instances below and read by the
            // picker test at the end of the body.
            var sheetSlot = recorder.rememberedValue()
            if (sheetSlot === empty) {
                sheetSlot = androidx.compose.runtime.mutableStateOf(false)
                recorder.updateRememberedValue(sheetSlot)
            }
            val sheetOpen = sheetSlot as MutableState<Any?>

            // The plan is looked up again only when the current option or the selected id changes.
            // Without an option or catalog it is null.
            val optionChanged = recorder.changed(current) or recorder.changed(selectedId)
            // found may be null and is stored as it is. Because null is not the empty marker, a
            // missing plan is remembered and not looked up again until current or selectedId
            // changes.
            var planSlot = recorder.rememberedValue()
            if (optionChanged || planSlot === empty) {
                val catalog = current?.plans
                val found = if (current != null && catalog != null) catalog.planFor(selectedId) else null
                recorder.updateRememberedValue(found)
                planSlot = found
            }
            val plan = planSlot as PlanOption?

            val order = orderState.value as OrderState?
            val status = order?.status
            // A status of any other type becomes null, so confirmed is false for it.
            val activeStatus = status as? ActiveOrderStatus
            // Only an active order whose payment is confirmed counts. Any other status gives
            // false.
            val confirmed = activeStatus != null && activeStatus.payment.isConfirmed()

            // The current option's delay wins; the estimate is used only when it has none.
            val delay: Number? = current?.timing?.delaySeconds
                ?: (estimateState.value as Estimate?)?.let { it.timing.delaySeconds }
            val delayText: String?
            if (delay == null) {
                recorder.startReplaceGroup(323866170)
                recorder.endReplaceGroup()
                delayText = null
            } else {
                recorder.startReplaceGroup(323866171)
                // toInt drops any fractional seconds before formatting. Example: 59.9 becomes 59,
                // which then gives 0 minutes and the seconds text.
                val seconds = delay.toInt()
                // Minutes are truncated, not rounded. Example: 90 s gives 1, so the minutes text
                // shows "1"; 59 s gives 0, so the seconds text shows "59".
                val minutes = seconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MINUTES)
                if (minutes == 0L) {
                    recorder.startReplaceGroup(-30105519)
                    delayText = Strings.format(
                        2131953576,
                        arrayOf<Any?>(String.format(AppLocale.current.locale, "%d", seconds)),
                        recorder,
                    )
                    recorder.endReplaceGroup()
                } else {
                    recorder.startReplaceGroup(-30101551)
                    delayText = Strings.format(
                        2131953575,
                        arrayOf<Any?>(String.format(AppLocale.current.locale, "%d", minutes)),
                        recorder,
                    )
                    recorder.endReplaceGroup()
                }
                recorder.endReplaceGroup()
            }

            // Null when there is no current option or it has no account. An unchanged null counts
            // as not changed.
            val accountId = current?.account?.id
            val accountChanged = recorder.changed(accountId)
            // code's slot is 0x1c00. A value of 2048 means the code callback was found changed,
            // and the account callback and the account-selection lambda are then rebuilt.
            val codeFlags = dirty and 0x1c00
            // The callback is rebuilt when code changes (2048), viewModel changes (0x380 == 256)
            // or the account id changes.
            val callbackChanged = (codeFlags == 2048) or (accountChanged or ((dirty and 0x380) == 256))
            var callbackSlot = recorder.rememberedValue()
            if (callbackChanged || callbackSlot === empty) {
                // The callback captures the account id together with both callbacks. A rebuilt
                // instance also makes the selectSlot lambda below rebuild, since it is compared
                // with changed.
                callbackSlot = AccountLambda(accountId, code, viewModel, 11.toByte())
                recorder.updateRememberedValue(callbackSlot)
            }
            val onPlanSelected = callbackSlot as Function1<Any?, Unit>

            // With a controller present and not busy, the branches are checked in order: no
            // selection but a failure gives a retry state, no current option gives noAction, an
            // incomplete option gives a ReadyState3 chip, and a complete option gives a retry
            // state built with a different SessionLambda.
            val actionState: ActionState
            // While busy, or without a controller, no action is offered, whatever the selection or
            // failure.
            if (controller != null && !busy) {
                // current can still be non-null here because it falls back to the remembered
                // option. failure is already null while loading.
                if (selection == null && failure != null) {
                    recorder.startReplaceGroup(-820811039)
                    // 0x70 == 32 means the caller reported disabled as changed; otherwise the
                    // instance is compared here.
                    val sessionChanged = (dirty and 0x70) == 32 || recorder.changedInstance(disabled)
                    var retrySlot = recorder.rememberedValue()
                    if (sessionChanged || retrySlot === empty) {
                        retrySlot = SessionLambda(disabled, 4.toByte())
                        recorder.updateRememberedValue(retrySlot)
                    }
                    actionState = PendingActionState(retrySlot as Function0<Unit>)
                    recorder.endReplaceGroup()
                } else if (current == null) {
                    recorder.startReplaceGroup(-820808855)
                    recorder.endReplaceGroup()
                    actionState = noAction
                } else if (!current.isComplete()) {
                    recorder.startReplaceGroup(-820804292)
                    var openSlot = recorder.rememberedValue()
                    // Remembered with no key: sheetOpen is itself remembered once, so the lambda
                    // never needs rebuilding. closeSlot relies on the same.
                    if (openSlot === empty) {
                        openSlot = FlagLambda(sheetOpen, 1.toByte())
                        recorder.updateRememberedValue(openSlot)
                    }
                    val openSheet = openSlot as Function0<Unit>
                    // A locked controller leaves the chip with no way to open the sheet.
                    val openSheetIfAllowed = if (locked) null else openSheet
                    // changed compares onPlanSelected by equals. A new AccountLambda instance
                    // therefore rebuilds this wrapper unless the two compare equal.
                    val selectChanged = recorder.changed(onPlanSelected)
                    var selectSlot = recorder.rememberedValue()
                    if (selectChanged || selectSlot === empty) {
                        selectSlot = CallbackLambda(onPlanSelected, 6.toByte())
                        recorder.updateRememberedValue(selectSlot)
                    }
                    val selectPlan = selectSlot as Function1<Any?, Unit>
                    val codeChanged = codeFlags == 2048
                    var accountSlot = recorder.rememberedValue()
                    if (codeChanged || accountSlot === empty) {
                        accountSlot = CallbackLambda(code, 7.toByte())
                        recorder.updateRememberedValue(accountSlot)
                    }
                    val selectAccount = accountSlot as Function1<Any?, Unit>
                    recorder.startReplaceGroup(1625993875)
                    // hasChoices is true only with two or more plans.
                    val plans = current.plans.all()
                    val hasChoices = plans.size > 1
                    val readyState: ReadyState3
                    if (plan != null) {
                        recorder.startReplaceGroup(1343251695)
                        recorder.endReplaceGroup()
                        // next is set only when there is exactly one plan. It is dropped when that
                        // plan recurs, hasn't expired and its period fits within its trial period.
                        var next = plans.singleOrNull() as PlanOption?
                        if (next != null && next.recurring && !next.isExpired()) {
                            val trial = next.kind.trialPeriod()
                            // compareTo at or below 0 means a period equal to the trial period
                            // also counts as fitting within it.
                            if (trial != null && next.schedule.period().compareTo(trial) <= 0) {
                                next = null
                            }
                        }
                        val kind = plan.kind
                        // For a trial the text is the plan's duration as a plural count. For a
                        // paid kind it is the date reached by adding the schedule's period to
                        // today on the schedule's clock. Any other kind throws whatever
                        // GroupErrors.unexpected returns.
                        val priceText: String = when (kind) {
                            is TrialKind -> {
                                recorder.startReplaceGroup(-787947140)
                                val text = formatCount(plan.duration(), recorder)
                                recorder.endReplaceGroup()
                                text
                            }
                            is PaidKind -> {
                                recorder.startReplaceGroup(-787944247)
                                recorder.endReplaceGroup()
                                DateFormats.format(plan.schedule.clock().today().plus(plan.schedule.period()), null, 14)
                            }
                            else -> throw GroupErrors.unexpected(recorder, -787948856, false)
                        }
                        val labelKind = plan.kind
                        val label: String = when (labelKind) {
                            is TrialKind -> GroupedText.stringInGroup(recorder, -787936201, 2131951719, recorder, false)
                            is PaidKind -> {
                                recorder.startReplaceGroup(-787933287)
                                recorder.endReplaceGroup()
                                labelKind.account.provider.name
                            }
                            else -> throw GroupErrors.unexpected(recorder, -787938485, false)
                        }
                        val subtitle: String?
                        if (!confirmed) {
                            recorder.startReplaceGroup(1343969034)
                            recorder.endReplaceGroup()
                            subtitle = null
                        } else if (plan.isTrial()) {
                            recorder.startReplaceGroup(-787928680)
                            val locale = AppLocale.current.locale
                            val trial = plan.kind.trialPeriod()
                            subtitle = Strings.format(
                                2131953558,
                                arrayOf<Any?>(String.format(locale, "%d", (trial ?: BigInteger.ZERO).units(false))),
                                recorder,
                            )
                            recorder.endReplaceGroup()
                        } else {
                            recorder.startReplaceGroup(-787920802)
                            val paidKind = plan.kind
                            subtitle = Strings.format(
                                2131953557,
                                arrayOf<Any?>((paidKind as PaidKind).account.provider.name),
                                recorder,
                            )
                            recorder.endReplaceGroup()
                        }
                        val action: Function0<Unit>?
                        if (next != null) {
                            recorder.startReplaceGroup(1344427742)
                            val nextChanged = recorder.changed(selectPlan) or recorder.changedInstance(next)
                            var nextSlot = recorder.rememberedValue()
                            if (nextChanged || nextSlot === empty) {
                                nextSlot = PairLambda(selectPlan, next, 23.toByte())
                                recorder.updateRememberedValue(nextSlot)
                            }
                            action = nextSlot as Function0<Unit>
                            recorder.endReplaceGroup()
                        } else if (hasChoices) {
                            recorder.startReplaceGroup(-787913959)
                            recorder.endReplaceGroup()
                            action = openSheetIfAllowed
                        } else {
                            recorder.startReplaceGroup(1344497770)
                            recorder.endReplaceGroup()
                            action = null
                        }
                        readyState = ReadyState3(priceText, label, hasChoices, subtitle, action)
                        // Closes the group opened for the plan chip. In the no-plan branch the
                        // second of the two endGroup calls closes it.
                        recorder.endReplaceGroup()
                    } else {
                        // Without a resolved plan, the account comes from the catalog, or from the
                        // option's default account when the catalog has none.
                        recorder.startReplaceGroup(1342685666)
                        val catalog = current.plans
                        val account = catalog.account ?: current.defaultAccount
                        val period = catalog.period
                        // The due date is today on the provider's clock plus the catalog period's
                        // length.
                        val dueDate = if (period != null) account.provider.clock().today().plus(period.length()) else null
                        // Without a catalog period there is no due date, and a dash is shown.
                        val dueText = if (dueDate != null) DateFormats.format(dueDate, null, 14) else "\u2014"
                        val providerName = account.provider.name
                        val providerText = Strings.format(2131953557, arrayOf<Any?>(providerName), recorder)
                        val providerSubtitle = if (confirmed) providerText else null
                        val providerChanged = recorder.changed(selectAccount) or recorder.changedInstance(account)
                        var providerSlot = recorder.rememberedValue()
                        if (providerChanged || providerSlot === empty) {
                            providerSlot = ProviderLambda(selectAccount, account, 1.toByte())
                            recorder.updateRememberedValue(providerSlot)
                        }
                        val chooseAccount = providerSlot as Function0<Unit>
                        // Choosing an account is offered only once payment is confirmed; the
                        // subtitle follows the same rule.
                        val accountAction = if (confirmed) chooseAccount else null
                        // hasChoices is always false in this branch, whatever the number of plans.
                        readyState = ReadyState3(dueText, providerName, false, providerSubtitle, accountAction)
                        recorder.endReplaceGroup()
                        recorder.endReplaceGroup()
                    }
                    // Closes the 1625993875 group opened before the plan test, which both branches
                    // share.
                    recorder.endReplaceGroup()
                    actionState = readyState
                } else {
                    // A complete option gets a retry state. It has its own remembered slot and a
                    // SessionLambda built with a different byte than in the failure branch.
                    recorder.startReplaceGroup(-820806623)
                    val sessionChanged = (dirty and 0x70) == 32 || recorder.changedInstance(disabled)
                    var retrySlot = recorder.rememberedValue()
                    if (sessionChanged || retrySlot === empty) {
                        retrySlot = SessionLambda(disabled, 5.toByte())
                        recorder.updateRememberedValue(retrySlot)
                    }
                    actionState = PendingActionState(retrySlot as Function0<Unit>)
                    recorder.endReplaceGroup()
                }
            } else {
                // Busy or missing controller: noAction, in an empty group so that the following
                // slots stay aligned.
                recorder.startReplaceGroup(-820813719)
                recorder.endReplaceGroup()
                actionState = noAction
            }

            // Remaining time is shown only for a trial plan that has a remaining amount.
            val trialPlan = if (plan != null && plan.isTrial()) plan else null
            val remaining = trialPlan?.remaining
            val remainingText: String?
            if (remaining == null) {
                recorder.startReplaceGroup(325194551)
                recorder.endReplaceGroup()
                remainingText = null
            } else {
                recorder.startReplaceGroup(325194552)
                // remaining is passed to formatCount, so it gives the same plural count text as
                // the trial price.
                remainingText = formatCount(remaining, recorder)
                recorder.endReplaceGroup()
            }

            // A complete option shows the detailed text for any failure. Otherwise the brief text
            // is shown, and it is hidden once payment is confirmed. Example: an incomplete option
            // with a failure and confirmed true gives null.
            val failureText: String?
            if (current?.isComplete() == true) {
                recorder.startReplaceGroup(325292419)
                if (failure == null) {
                    recorder.startReplaceGroup(325292418)
                    recorder.endReplaceGroup()
                    failureText = null
                } else {
                    recorder.startReplaceGroup(-820790689)
                    failureText = FailureTexts.detailed(failure, recorder, 0)
                    recorder.endReplaceGroup()
                }
                recorder.endReplaceGroup()
            } else {
                recorder.startReplaceGroup(325339229)
                var text: String?
                if (failure == null) {
                    recorder.startReplaceGroup(325328037)
                    recorder.endReplaceGroup()
                    text = null
                } else {
                    recorder.startReplaceGroup(-820789540)
                    text = FailureTexts.brief(failure, recorder)
                    recorder.endReplaceGroup()
                }
                if (text == null || confirmed) {
                    text = null
                }
                failureText = text
                recorder.endReplaceGroup()
            }

            // Only an ErrorMessage produces text, through its string resource. Any other
            // ErrorState shows nothing.
            val errorValue = errorState.value as ErrorState?
            val errorMessage = errorValue as? ErrorMessage
            val errorText: String?
            if (errorMessage == null) {
                recorder.startReplaceGroup(325426121)
                recorder.endReplaceGroup()
                errorText = null
            } else {
                recorder.startReplaceGroup(325426122)
                errorText = Strings.get(recorder, errorMessage.messageRes)
                recorder.endReplaceGroup()
            }

            // 0xe == 4 means feedback was reported changed, so the dismiss lambda is rebuilt for
            // the new view model.
            val viewModelChanged = (dirty and 0xe) == 4
            var dismissSlot = recorder.rememberedValue()
            if (viewModelChanged || dismissSlot === empty) {
                dismissSlot = ViewModelLambda(feedback, 4.toByte())
                recorder.updateRememberedValue(dismissSlot)
            }
            // The sheet controller is remembered by SheetControllers and given the dismiss lambda,
            // which is rebuilt only when feedback's slot reports a change.
            val sheetController = SheetControllers.remember(dismissSlot as Function0<Unit>, recorder, 0)
            // Eight of the collected states are passed as state objects rather than values.
            // errorState and orderState are not passed, because they have already been read into
            // errorText and confirmed.
            val details = DetailsLambda(
                selection, actionState, delayText, remainingText, failureText, errorText, plan, confirmed, feedback,
                accountId, viewModel, sheetController, estimateState, amountState, summaryState, balanceState,
                rateState, feeState, noticeState, limitState,
            )
            val content = LambdaFactory.create(1298563293, details, recorder)
            SheetScaffold.render(sheetController, null, false, content, recorder, 3080)

            // The picker needs the flag set, an unlocked controller and a current option. Both
            // fallbacks reuse the same empty group key.
            if (sheetOpen.value as Boolean && !locked) {
                if (current != null) {
                    recorder.startReplaceGroup(326609919)
                    recorder.startReplaceGroup(-820746446)
                    val options = current.plans.all()
                    // The list is sized to the option count when options is a Collection, and
                    // otherwise starts with capacity 10.
                    val rows = ArrayList<PlanRow>(((options as? Collection<*>)?.size ?: 10))
                    for (item in options) {
                        val option = item as PlanOption
                        // Only a recurring plan that has not expired gets a trial period. Every
                        // other plan has null here and cannot be covered.
                        val trial = if (option.recurring && !option.isExpired()) option.kind.trialPeriod() else null
                        // A plan is covered when it recurs, hasn't expired and its period is no
                        // longer than its trial. Covered rows carry no hint.
                        val covered = trial != null && option.schedule.period().compareTo(trial) <= 0
                        // PlanRows.build supplies the title, badge, selected flag and label. The
                        // detail is computed below for each kind, and the label is replaced for
                        // trials.
                        val baseRow = PlanRows.build(option, covered, recorder, 0)
                        val kind = option.kind
                        val detail: String = when (kind) {
                            is TrialKind -> {
                                recorder.startReplaceGroup(-2083910505)
                                val countText = formatCount(option.duration(), recorder)
                                val locale = AppLocale.current.locale
                                // A trial kind without a length shows 0 in its detail text.
                                val length = kind.length ?: BigInteger.ZERO
                                val text = Strings.format(
                                    2131953560,
                                    arrayOf<Any?>(countText, String.format(locale, "%d", length.units(false))),
                                    recorder,
                                )
                                recorder.endReplaceGroup()
                                text
                            }
                            is PaidKind -> {
                                recorder.startReplaceGroup(-176432222)
                                // The renewal date is today on the option's schedule clock plus
                                // its period. The same clock is also passed when the plain date is
                                // formatted.
                                val renewal = option.schedule.clock().today().plus(option.schedule.period())
                                val rule = kind.renewalRule()
                                val relative = if (rule != null) DateFormats.formatRelative(renewal, rule, 212) else null
                                val dateText = DateFormats.format(renewal, option.schedule.clock(), 28)
                                val combined: String?
                                if (relative == null) {
                                    recorder.startReplaceGroup(-176139738)
                                    recorder.endReplaceGroup()
                                    combined = null
                                } else {
                                    recorder.startReplaceGroup(-176139737)
                                    combined = Strings.format(2131953559, arrayOf<Any?>(relative, dateText), recorder)
                                    recorder.endReplaceGroup()
                                }
                                recorder.endReplaceGroup()
                                // When the kind has no renewal rule there is no relative text, and
                                // the plain date is shown.
                                combined ?: dateText
                            }
                            else -> throw GroupErrors.unexpected(recorder, -2083912033, false)
                        }
                        val labelKind = option.kind
                        val label: String = when (labelKind) {
                            is TrialKind -> GroupedText.stringInGroup(recorder, -2083886111, 2131951719, recorder, false)
                            is PaidKind -> {
                                recorder.startReplaceGroup(-2083883614)
                                recorder.endReplaceGroup()
                                baseRow.label
                            }
                            else -> throw GroupErrors.unexpected(recorder, -2083887696, false)
                        }
                        // The hint string is read once per row. It is attached only to rows that
                        // aren't covered.
                        val hint = Strings.get(recorder, 2131951980)
                        val rowHint = if (!covered) hint else null
                        rows.add(PlanRow(baseRow.title, label, detail, baseRow.badge, baseRow.selected, rowHint))
                    }
                    recorder.endReplaceGroup()
                    // planKey is null when no plan was resolved.
                    val planKey = plan?.key()
                    val controllerChanged = recorder.changedInstance(current) or recorder.changedInstance(controller)
                    var chooseSlot = recorder.rememberedValue()
                    if (controllerChanged || chooseSlot === empty) {
                        // onChoose is rebuilt when either the current option or the controller
                        // instance changes.
                        chooseSlot = SelectionLambda(current, controller, 15.toByte())
                        recorder.updateRememberedValue(chooseSlot)
                    }
                    val onChoose = chooseSlot as Function1<Any?, Unit>
                    var closeSlot = recorder.rememberedValue()
                    // Remembered once, like openSlot, because sheetOpen never changes identity
                    // after its first composition.
                    if (closeSlot === empty) {
                        closeSlot = FlagLambda(sheetOpen, 0.toByte())
                        recorder.updateRememberedValue(closeSlot)
                    }
                    val onClose = closeSlot as Function0<Unit>
                    val pickChanged = recorder.changedInstance(current) or recorder.changed(onPlanSelected)
                    var pickSlot = recorder.rememberedValue()
                    if (pickChanged || pickSlot === empty) {
                        // The pick callback is rebuilt when the option instance changes or when
                        // onPlanSelected no longer compares equal.
                        pickSlot = SelectionLambda(current, onPlanSelected, 14.toByte())
                        recorder.updateRememberedValue(pickSlot)
                    }
                    PlanRows.showPicker(rows, planKey, onChoose, onClose, pickSlot as Function1<Any?, Unit>, recorder, 3072)
                    recorder.endReplaceGroup()
                } else {
                    recorder.startReplaceGroup(326969519)
                    recorder.endReplaceGroup()
                }
            } else {
                recorder.startReplaceGroup(326969519)
                recorder.endReplaceGroup()
            }
        } else {
            recorder.skipToGroupEnd()
        }
        val scope = recorder.endRestartGroup()
        if (scope != null) {
            // selected is passed back unchanged, so a restart compares all four parameters again.
            scope.updateScope(DetailsRestartLambda(feedback, disabled, viewModel, code, selected, 8.toByte()))
        }
    }

    /**
     * Converts amount with units(false), formats that count with the current locale's %d, and
     * picks the plural string for the count with the formatted number as its argument.
     */
    @JvmStatic
    fun formatCount(amount: BigInteger, composer: Composer?): String {
        val count = amount.units(false)
        val formatted = String.format(AppLocale.current.locale, "%d", count)
        return Strings.plural(2131820544, count, arrayOf<Any?>(formatted), composer)
    }

    @JvmStatic
    fun prefixApprox(input: String): CharSequence = if (input.startsWith("\u2248", false)) {
        input
    } else {
        val spannable = SpannableStringBuilder()
        spannable.append("\u2248\u2009")
        spannable.append(input)
        spannable
    }

    @JvmStatic
    fun prefixMinus(input: CharSequence): CharSequence = if (input.startsWith("-", false)) {
        input
    } else {
        val spannable = SpannableStringBuilder()
        spannable.append("\u2212\u2009")
        spannable.append(input)
        spannable
    }

    @JvmStatic
    fun prefixPlus(input: CharSequence): CharSequence = if (input.startsWith("+", false)) {
        input
    } else {
        val spannable = SpannableStringBuilder()
        spannable.append("+\u2009")
        spannable.append(input)
        spannable
    }

    /**
     * Returns null when the vesting total is zero or negative. Otherwise it pairs the total with
     * the deposited and claimed amounts that state reports for accounts.
     */
    @JvmStatic
    fun createSnapshot(state: AccountState2, accounts: ItemAction): Integrator? {
        val vesting = state.vesting
        if (vesting.total <= 0L) return null
        val userTokenResult = state.resultFor(accounts)
        return Integrator(vesting.total, userTokenResult.userTokenDeposited, userTokenResult.userTokenClaimed)
    }

    /**
     * Returns the cached result when there is one. Otherwise, under a lock on this class, it
     * checks again and then loads. The result is MissingValue.INSTANCE, or a PresentValue holding
     * an OverrideSet grouped by each line's first token.
     */
    @JvmStatic
    fun loadOverrides(context: Context): Eip712Encoding {
        val cached = cachedFlags
        if (cached != null) return cached
        synchronized(ComposeHelpers5::class.java) {
            val again = cachedFlags
            if (again != null) return again
            // Both tests must pass to read the file: a type of eng or userdebug, and tags
            // containing dev-keys or test-keys. Example: type "user" gives MissingValue, whatever
            // the tags.
            val type = Build.TYPE
            val tags = Build.TAGS
            // Overrides are only read on eng/userdebug builds signed with dev or test keys.
            val loaded: Eip712Encoding = if (type != "eng" && type != "userdebug" ||
                !tags.contains("dev-keys") && !tags.contains("test-keys")
            ) {
                MissingValue.INSTANCE
            } else {
                // A context that already uses device-protected storage is used as it is. Any other
                // context is switched over first.
                var storageContext = context
                // Device-protected storage can be read before the user unlocks the device, so the
                // file lives there.
                if (!storageContext.isDeviceProtectedStorage) {
                    storageContext = storageContext.createDeviceProtectedStorageContext()
                }
                // The policy saved here, before both relaxations, is the one restored in finally,
                // so reads and writes are both allowed only for this block.
                val policy = StrictMode.allowThreadDiskReads()
                try {
                    StrictMode.allowThreadDiskWrites()
                    // getDir with mode 0 (private) creates the directory if it is missing. A
                    // RuntimeException from this step leaves the file null, which gives
                    // MissingValue.
                    val overridesFile: File? = try {
                        File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                    } catch (e: RuntimeException) {
                        null
                    }
                    // Only an existing file counts as present. An absent file gives MissingValue
                    // and is not created.
                    val located: Eip712Encoding = if (overridesFile == null) {
                        MissingValue.INSTANCE
                    } else if (overridesFile.exists()) {
                        PresentValue(overridesFile)
                    } else {
                        MissingValue.INSTANCE
                    }
                    if (!located.isPresent()) {
                        MissingValue.INSTANCE
                    } else {
                        val file = located.get() as File
                        val overrideSet = try {
                            // use closes the reader on both normal exit and exception. The reader
                            // decodes bytes with the platform's default charset.
                            BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                                val overrides = OverrideMap(0)
                                val decodedValues = HashMap<String, String>()
                                while (true) {
                                    // readLine returns null at end of file and strips the line
                                    // ending. With limit 3, the third token keeps any further
                                    // spaces. Example: "g a%20b c d" splits into "g", "a%20b" and
                                    // "c d".
                                    val line = reader.readLine() ?: break
                                    // Each line holds three space-separated tokens; the second and third are URI-encoded.
                                    val parts = line.split(" ", limit = 3)
                                    // Lines without three tokens are skipped; the rest of the file
                                    // is still read.
                                    if (parts.size != 3) {
                                        StringBuilder(line.length + 9)
                                        continue
                                    }
                                    // The group token is copied into a new String but not
                                    // URI-decoded, unlike the flag name and value.
                                    val group = String(parts[0].toCharArray())
                                    val flagName = Uri.decode(String(parts[1].toCharArray()))
                                    // Decoded values are cached by their raw text, so repeated
                                    // values are decoded once per file.
                                    var flagValue = decodedValues[parts[2]]
                                    // A cache miss decodes the raw value; a hit reuses the decoded
                                    // text for an identical raw token seen earlier in this file.
                                    if (flagValue == null) {
                                        val rawValue = String(parts[2].toCharArray())
                                        flagValue = Uri.decode(rawValue)
                                        // A value is cached when its decoded form is shorter than
                                        // 1024 chars, or when decoding gave back the raw text
                                        // object itself.
                                        if (flagValue.length < 1024 || flagValue === rawValue) {
                                            decodedValues[rawValue] = flagValue
                                        }
                                    }
                                    // Flags are grouped by their first token. Each group's map is
                                    // created the first time that group appears.
                                    var groupOverrides = overrides.get(group) as OverrideMap?
                                    if (groupOverrides == null) {
                                        // Each OverrideMap is created with an argument of 0, the
                                        // same as the top-level map.
                                        groupOverrides = OverrideMap(0)
                                        overrides.put(group, groupOverrides)
                                    }
                                    groupOverrides.put(flagName, flagValue)
                                }
                                val path = file.toString()
                                val packageName = storageContext.packageName
                                StringBuilder(path.length + 28 + packageName.toString().length)
                                // The OverrideSet wraps the top-level map of groups and is the
                                // reader block's result.
                                OverrideSet(overrides)
                            }
                        } catch (e: IOException) {
                            // A read failure escapes as an unchecked exception. finally still
                            // restores the thread policy, and cachedFlags stays unset.
                            throw RuntimeException(e)
                        }
                        // A successful read always ends as a PresentValue, even when no line had
                        // three tokens and the map is empty.
                        PresentValue(overrideSet)
                    }
                } finally {
                    // Restores the policy captured before both relaxations, whether the block
                    // returns or throws.
                    StrictMode.setThreadPolicy(policy)
                }
            }
            // Both outcomes are cached. A MissingValue result is therefore not retried until
            // cachedFlags is set back to null.
            cachedFlags = loaded
            return loaded
        }
    }
}
