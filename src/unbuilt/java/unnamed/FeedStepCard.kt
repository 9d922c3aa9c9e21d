/*
 * Composes a feed step card's content inside a parent column. A scrollable inner column holds
 * either a spacer or the entry's error-status header. Entry details, an optional verdict note and
 * the step control follow it. Up to four dialogs or sheets then appear, depending on the boolean
 * states passed in. Every input comes from a constructor field that invoke reads on each
 * composition to derive the control mode, accent color, labels and swipe flag. Click handlers are
 * cached with rememberedValue and rebuilt only when their key inputs change; state2, snackbar2 and
 * banner2 both gate dialogs and are handed to those cached handlers.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
/**
 * Column content of a feed step: the entry details, the verdict note, the step control
 * and the dialogs that the control opens.
 */
class FeedStepCard(
    @JvmField val state: TransactionEntry?,
    @JvmField val pendingResult: Status3,
    @JvmField val notification: FeeInfo?,
    @JvmField val eligibility: Verdict?,
    @JvmField val bundleAction: () -> Unit,
    @JvmField val lastUpdatedAt: ErrorStatus?,
    @JvmField val maxDisplayPrice: Float,
    @JvmField val enabledOverride: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val allowFavoritesShortcut: Boolean,
    @JvmField val onNavigateBack: () -> Unit,
    @JvmField val latestMempoolMetadata: ProgressTracker,
    @JvmField val scope: CoroutineScope,
    @JvmField val entry: () -> Unit,
    @JvmField val snackbarHost: () -> Unit,
    @JvmField val snackbar: (Int) -> Unit,
    @JvmField val banner: (String, String) -> Unit,
    @JvmField val showErrorStatus: ComposableLambda,
    @JvmField val state2: MutableState<Boolean>,
    @JvmField val snackbar2: MutableState<Boolean>,
    state3: MutableState<Boolean>,
    @JvmField val state4: Boolean,
    @JvmField val banner2: MutableState<Boolean>
) : ComposableBlock3 {

    /**
     * Kept as a read-only State: invoke only reads its value when computing swipeEnabled. The
     * writable states state2, snackbar2 and banner2 are also passed into the cached actions.
     */
    @JvmField
    val state3: State<Boolean> = state3

    /**
     * Runs the card body for one composition pass. Arguments arrive untyped and are cast to the
     * column scope, the Composer and the Int change mask.
     */
    override fun invoke(scopeValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val columnScope = scopeValue as ColumnContentScope
        val composerHandle = composerValue as Composer
        var changed = changedValue as Int
        // If the caller left the scope's change bits unset, the composer is asked whether
        // columnScope changed: 4 is recorded for changed, 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerHandle as Composer).changed(columnScope)) 4 else 2
        }
        // The body is skipped only when masking with 0x13 gives exactly 18, that is bits 2 and 16
        // set and bit 1 clear. For example, changed = 0 becomes 2 at the check above, 2 and 0x13 =
        // 2, so dirty is true.
        val dirty = (changed and 0x13) != 18
        val composer = composerHandle as Composer
        // When the composer declines, every group below is skipped at once by skipToGroupEnd in
        // the else branch.
        if (composer.shouldExecute(dirty, changed and 1)) {
            val base = Modifier
            // The inner column takes its weight in the parent column, scrolls vertically with a
            // remembered scroll state and joins nested scrolling through a remembered connection.
            val contentModifier = NestedScrollModifiers.nestedScroll(
                (ColumnContentScope.weighted(columnScope, base)).verticalScroll(ScrollModifiers.rememberScrollState(composer)),
                NestedScrollConnections.rememberConnection(composer),
                null
            )
            // Children are stacked from the top and centered horizontally.
            val measurePolicy = ColumnMeasurePolicies.columnPolicy(
                VerticalArrangements.top,
                LayoutSlots.centerHorizontally,
                composer,
                48
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // Resolves the modifier against the current composition before it is stored on the
            // node.
            val materialized = composer.materialize(contentModifier)

            // Emits the column layout node and applies its properties
            composer.startReusableNode()
            // A fresh node is created only on first insertion; on recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, LayoutSlots.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutSlots.setLocalMap)
            NodeUpdater.set(composer, keyHash, LayoutSlots.setCompositeKeyHash)
            NodeUpdater.refresh(composer)
            NodeUpdater.set(composer, materialized, LayoutSlots.setModifier)

            // Fields are copied to locals once, so every branch below sees the same values for the
            // whole pass.
            val entryValue = state
            val errorStatus = lastUpdatedAt
            val spacing = maxDisplayPrice
            val showStatusAbove = allowFavoritesShortcut
            // Without an entry, the inner column holds only a vertical spacer sized by
            // maxDisplayPrice.
            if (entryValue == null) {
                composer.startReplaceGroup(-1046800638)
                Spacing.VerticalSpacer(spacing, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1046725649)
                showErrorStatus.invoke(ColumnContentScopeInstance.INSTANCE, entryValue, composer, 70)
                // The error status appears as a headline here only when allowFavoritesShortcut is
                // true. Otherwise the same status becomes the control's detail text further down,
                // so a non-null lastUpdatedAt shows in exactly one of the two places.
                val shownStatus = if (errorStatus != null && showStatusAbove) errorStatus else null
                val statusText: String?
                if (shownStatus == null) {
                    // Each branch opens its own replace group with a distinct key, even when
                    // empty, so the composer can tell which branch ran when the condition flips.
                    composer.startReplaceGroup(-1046641516)
                    composer.endReplaceGroup()
                    statusText = null
                } else {
                    composer.startReplaceGroup(-1557783283)
                    statusText = ErrorStatusTexts.headline(shownStatus, composer, 0)
                    composer.endReplaceGroup()
                }
                if (statusText != null) {
                    // Adds 16 of vertical space before the caption and opens the group that the
                    // endReplaceGroup after the caption closes.
                    SpacedGroups.spaceAndStartGroup(16.0f, -1046589621, composer, composer, base)
                    StatusCaptions.StatusCaption(statusText, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1046476223)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // Closes the inner column, so the entry details and everything after are emitted into
            // the parent columnScope, below the scrolling area.
            composer.endNode()

            if (entryValue != null) {
                composer.startReplaceGroup(-1377685591)
                // Forwards the scope's change bits (changed and 0xe) so the callee can skip when
                // columnScope is unchanged.
                EntryContents.entryDetails.invoke(columnScope, entryValue, composer, changed and 0xe or 0x40)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1377652917)
                composer.endReplaceGroup()
            }

            val flagged: Boolean?
            if (entryValue != null) {
                composer.startReplaceGroup(-321534242)
                // A flag is extracted only from a resolved status whose outcome is a
                // FlaggedOutcome. An empty status, or any other outcome, gives null. Status
                // subtypes outside these two reach WhenChecks.fail().
                val status = entryValue.status
                flagged = when (status) {
                    is EmptyEntryStatus -> null
                    is ResolvedEntryStatus -> {
                        val outcome = status.outcome
                        if (outcome is FlaggedOutcome) outcome.flag else null
                    }
                    else -> {
                        WhenChecks.fail()
                        return null
                    }
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1377626909)
                composer.endReplaceGroup()
                flagged = null
            }

            // Maps pendingResult by ordinal: 0 gives Slider, 1 gives Loader, 2 gives Done.
            val controlMode = when (pendingResult.ordinal) {
                0 -> StepControlMode.Slider
                1 -> StepControlMode.Loader
                2 -> StepControlMode.Done
                else -> {
                    WhenChecks.fail()
                    return null
                }
            }

            var fee = notification
            // A Normal fee is treated as no fee, so only other fee types can tint the control or
            // open the fee dialog.
            if (fee == null || fee.type == FeeType.Normal) {
                fee = null
            }
            val verdict = eligibility
            val accentColor: Long
            // The accent color is chosen in priority order. A verdict gives the error color, then
            // a Danger fee gives error, a Warning fee gives warning, and anything else gives the
            // primary content color. For example, a null verdict with a Warning fee yields the
            // warning color.
            if (verdict != null) {
                composer.startReplaceGroup(-321519334)
                accentColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.error
                composer.endReplaceGroup()
            } else if (fee?.type == FeeType.Danger) {
                composer.startReplaceGroup(-321516198)
                accentColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.error
                composer.endReplaceGroup()
            } else if (fee?.type == FeeType.Warning) {
                composer.startReplaceGroup(-321513027)
                accentColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.warning
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-321511128)
                accentColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.primary
                composer.endReplaceGroup()
            }

            val action = bundleAction
            val empty = Composer.Empty
            val confirmChanged = composer.changed(flagged) or composer.changedInstance(fee) or composer.changed(action)
            // Each rememberedValue call reads the next slot in composition order. These calls must
            // keep their order and their enclosing groups, or one action would receive another's
            // cached value.
            var confirmValue = composer.rememberedValue()
            // The confirm action is rebuilt when flagged, fee or bundleAction changes. state2 and
            // snackbar2 are captured but are not keys.
            if (confirmChanged || confirmValue === empty) {
                confirmValue = FiveValueAction(flagged, fee, action, state2, snackbar2, 5.toByte())
                composer.updateRememberedValue(confirmValue)
            }
            @Suppress("UNCHECKED_CAST")
            val confirmAction = confirmValue as () -> Unit

            // verdictCases maps the verdict ordinal to a case, with -1 standing for no verdict.
            // Cases -1, 3 and 4 show no note, cases 1 and 2 load different strings, and any other
            // case throws through GroupFailures.unmatched.
            val verdictCase = if (verdict == null) -1 else FeedStepCardMappings.verdictCases[verdict.ordinal]
            val verdictText: String? = when (verdictCase) {
                -1, 3, 4 -> {
                    composer.startReplaceGroup(-1376338394)
                    composer.endReplaceGroup()
                    null
                }
                1 -> GroupedStrings.load(composer, -321499706, 2131952028, composer, false)
                2 -> GroupedStrings.load(composer, -321497015, 2131952027, composer, false)
                else -> throw GroupFailures.unmatched(composer, -321501161, false)
            }
            if (verdictText != null) {
                composer.startReplaceGroup(-1376263218)
                // The note fills the width with padding values 32, 16, 32 and 0, and is drawn in
                // the error color with the note text style.
                val textModifier = PaddingModifiers.padding(
                    base.fillMaxWidth(1.0f),
                    32.0f,
                    16.0f,
                    32.0f,
                    0.0f,
                    8
                )
                val textColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.error
                val textStyle = (composer.consume(AppTypography.LocalTextStyles) as AppTextStyles).note
                Texts.Text(
                    verdictText, textModifier, textColor, null, 0L, null, null, 0L, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 48, 0, 130040
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1375917909)
                composer.endReplaceGroup()
            }

            // The control gets an inset sized by maxDisplayPrice only when there is neither an
            // entry nor an error status. Otherwise it uses the bare Modifier.
            val controlModifier = if (entryValue == null && errorStatus == null) {
                composer.startReplaceGroup(-321472985)
                val inset = InsetModifiers.inset(spacing, 0.0f, 6, 126, 0L, 0L, composer, base)
                composer.endReplaceGroup()
                inset
            } else {
                composer.startReplaceGroup(-321474337)
                composer.endReplaceGroup()
                base
            }

            // This is the counterpart of the headline check: the status is described under the
            // control only when allowFavoritesShortcut is false.
            val detailStatus = if (errorStatus != null && !showStatusAbove) errorStatus else null
            val detailText: String?
            if (detailStatus == null) {
                composer.startReplaceGroup(-1375600191)
                composer.endReplaceGroup()
                detailText = null
            } else {
                composer.startReplaceGroup(-321468864)
                detailText = ErrorStatusTexts.description(detailStatus, composer)
                composer.endReplaceGroup()
            }

            // Slider and Loader modes share one label; Done uses another.
            val label = when (controlMode.ordinal) {
                0, 1 -> GroupedStrings.load(composer, -321462277, 2131951897, composer, false)
                2 -> GroupedStrings.load(composer, -321459432, 2131952031, composer, false)
                else -> throw GroupFailures.unmatched(composer, -321466238, false)
            }
            val hintText = StringResources.load(composer, 2131953585)
            val actionText = StringResources.load(composer, 2131953658)
            // Swiping needs an entry and a pendingResult of None. enabledOverride, state3, enabled
            // and allowFavoritesShortcut must all be false. Any one of them being true disables
            // it.
            val swipeEnabled = entryValue != null && pendingResult == Status3.None && !enabledOverride &&
                !state3.value && !enabled && !showStatusAbove
            // The back action is passed only when state4 is true; otherwise the control receives
            // null.
            val backAction = if (state4) onNavigateBack else null

            // The primary action is keyed on the verdict ordinal (-1 for none) and on
            // confirmAction. It captures banner2, the same state that gates the verdict dialog
            // below.
            val verdictChanged = composer.changed(verdict?.ordinal ?: -1) or composer.changed(confirmAction)
            var primaryValue = composer.rememberedValue()
            val verdictDialogState = banner2
            if (verdictChanged || primaryValue === empty) {
                primaryValue = TripleValueAction(verdict, confirmAction, verdictDialogState, 12.toByte())
                composer.updateRememberedValue(primaryValue)
            }
            @Suppress("UNCHECKED_CAST")
            val primaryAction = primaryValue as () -> Unit
            // This action has no keys: it is created once on first composition and reused
            // afterwards.
            var idleValue = composer.rememberedValue()
            if (idleValue === empty) {
                idleValue = TagOnlyAction(17.toByte())
                composer.updateRememberedValue(idleValue)
            }
            @Suppress("UNCHECKED_CAST")
            val idleAction = idleValue as () -> Unit
            val tracker = latestMempoolMetadata
            StepControls.StepControl(
                controlMode, label, controlModifier, hintText, tracker, detailText, actionText, swipeEnabled,
                accentColor, 0L, primaryAction, backAction, null, idleAction, composer, 0, 3072, 4608
            )

            val coroutineScope = scope
            // The verdict dialog shows while banner2 is true and a verdict exists. Accept wraps
            // confirmAction with banner2. The close action is rebuilt when the coroutine scope
            // instance or tracker changes.
            if (verdictDialogState.value && verdict != null) {
                composer.startReplaceGroup(-1374640864)
                val title = StringResources.load(composer, 2131951900)
                val actionChanged = composer.changed(confirmAction)
                var acceptValue = composer.rememberedValue()
                if (actionChanged || acceptValue === empty) {
                    acceptValue = CallbackStateAction(confirmAction, verdictDialogState, 0.toByte())
                    composer.updateRememberedValue(acceptValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onAccept = acceptValue as () -> Unit
                val scopeChanged = composer.changedInstance(coroutineScope) or composer.changed(tracker)
                var closeValue = composer.rememberedValue()
                if (scopeChanged || closeValue === empty) {
                    closeValue = ScopeStateAction(coroutineScope, verdictDialogState, tracker, 0.toByte())
                    composer.updateRememberedValue(closeValue)
                }
                @Suppress("UNCHECKED_CAST")
                VerdictDialogs.VerdictDialog(verdict, title, onAccept, closeValue as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1374199765)
                composer.endReplaceGroup()
            }

            // The fee dialog shows while snackbar2 is true and the fee survived the Normal filter.
            // Its accept action wraps bundleAction directly, not confirmAction.
            if (snackbar2.value && fee != null) {
                composer.startReplaceGroup(-1374123598)
                val feeType = fee.type
                val feeMessage = fee.message
                val actionChanged = composer.changed(action)
                var acceptValue = composer.rememberedValue()
                if (actionChanged || acceptValue === empty) {
                    acceptValue = CallbackStateAction(action, snackbar2, 1.toByte())
                    composer.updateRememberedValue(acceptValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onAccept = acceptValue as () -> Unit
                val scopeChanged = composer.changedInstance(coroutineScope) or composer.changed(tracker)
                var closeValue = composer.rememberedValue()
                if (scopeChanged || closeValue === empty) {
                    closeValue = ScopeStateAction(coroutineScope, snackbar2, tracker, 1.toByte())
                    composer.updateRememberedValue(closeValue)
                }
                @Suppress("UNCHECKED_CAST")
                FeeDialogs.FeeDialog(feeType, feeMessage, onAccept, closeValue as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1373699797)
                composer.endReplaceGroup()
            }

            // The review sheet appears only when the error status equals
            // ReviewErrorStatus.INSTANCE and an entry exists. Its callback pairs entry with
            // snackbarHost and is rebuilt when either changes.
            if (errorStatus == ReviewErrorStatus.INSTANCE && entryValue != null) {
                composer.startReplaceGroup(-1373611137)
                val onEntry = entry
                val onSnackbarHost = snackbarHost
                val callbacksChanged = composer.changed(onEntry) or composer.changed(onSnackbarHost)
                var reviewValue = composer.rememberedValue()
                if (callbacksChanged || reviewValue === empty) {
                    reviewValue = CallbackPairAction(onEntry, onSnackbarHost, 2.toByte())
                    composer.updateRememberedValue(reviewValue)
                }
                @Suppress("UNCHECKED_CAST")
                EntryReviewSheets.EntryReviewSheet(entryValue, snackbar, banner, reviewValue as () -> Unit, composer, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1373199829)
                composer.endReplaceGroup()
            }

            // The confirm dialog shows while state2 is true. Its dismiss action uses the scope and
            // tracker, and its accept action wraps bundleAction with state2.
            if (state2.value) {
                composer.startReplaceGroup(-1373130141)
                val title = StringResources.load(composer, 2131953365)
                val message = StringResources.load(composer, 2131951940)
                val confirmLabel = StringResources.load(composer, 2131951821)
                val scopeChanged = composer.changedInstance(coroutineScope) or composer.changed(tracker)
                var dismissValue = composer.rememberedValue()
                if (scopeChanged || dismissValue === empty) {
                    dismissValue = ScopeStateAction(coroutineScope, state2, tracker, 2.toByte())
                    composer.updateRememberedValue(dismissValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissValue as () -> Unit
                val actionChanged = composer.changed(action)
                var acceptValue = composer.rememberedValue()
                if (actionChanged || acceptValue === empty) {
                    acceptValue = CallbackStateAction(action, state2, 2.toByte())
                    composer.updateRememberedValue(acceptValue)
                }
                @Suppress("UNCHECKED_CAST")
                ConfirmDialogs.ConfirmDialog(
                    null, title, message, onDismiss, 0L, acceptValue as () -> Unit, confirmLabel, 0L, composer, 0, 401
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1372589749)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // Unit is returned as the untyped result that ComposableBlock3 expects.
        return Unit
    }
}
