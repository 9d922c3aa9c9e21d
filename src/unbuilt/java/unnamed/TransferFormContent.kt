/*
 * Draws the body of one of two Compose form screens, chosen by kind, as a ScopedContent called
 * with a scope, a Composer and change flags. Each public constructor fills the shared fields in
 * its own order, and invoke casts them back, so most fields mean different things per kind. Both
 * branches skip their body when the composer allows it. Each conditional section sits in its own
 * replace group, keyed by a fixed number. Event lambdas are cached with rememberedValue and
 * rebuilt only when a value they capture reports a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier


import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
/**
 * Composable content shared by two form screens; [kind] selects which one is rendered.
 */
class TransferFormContent private constructor(
    val kind: Int,
    val primary: Any?,
    val flag: Boolean,
    val status: Any?,
    val model: Any?,
    val action: Any?,
    val handler: Any?,
    val extra: Any?,
    val onDismiss: Function0<*>,
    val callback: Function<*>,
    val progressState: State<*>
) : ScopedContent {

    /**
     * Kind 0 stores textState in primary, inputFlag in flag, options in status, typeState in
     * model, lookupState in action, onRetry in handler, sectionConfig in extra, onSelect in
     * callback and loadingState in progressState.
     */
    constructor(
        textState: MutableState<Any?>,
        inputFlag: Boolean,
        options: OptionList,
        typeState: MutableState<Any?>,
        lookupState: LookupState,
        onRetry: Function2<*, *, *>,
        sectionConfig: SectionConfig,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
        loadingState: State<*>
    ) : this(0, textState, inputFlag, options, typeState, lookupState, onRetry, sectionConfig, onDismiss, onSelect, loadingState)

    /**
     * Returns Unit in both branches; the UI is produced only as a side effect on the composer.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val textState = primary as MutableState<Any?>
                val options = status as OptionList
                val typeState = model as MutableState<Any?>
                val lookupState = action as LookupState
                val onRetry = handler as Function2<*, *, *>
                val sectionConfig = extra as SectionConfig
                val onSelect = callback as Function1<*, *>
                val changed = changedFlags as Int
                val composer = composerArg as Composer
                // The first argument is false only when the bits 0x11 of changed equal 16. For
                // example, changed = 16 gives 16 and 17 = 16, so the argument is false; changed =
                // 17 gives 17, so it is true. When shouldExecute returns false, the branch calls
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = StringResources.stringResource(composer, 2131953352)
                    val textChanged = composer.changed(textState)
                    var onTextChange = composer.rememberedValue()
                    // Rebuilds the text updater only when textState itself changed or nothing has
                    // been remembered yet, so recompositions reuse one instance.
                    if (textChanged || onTextChange === empty) {
                        onTextChange = StateUpdater(textState, 3)
                        composer.updateRememberedValue(onTextChange)
                    }
                    InputField.render(null, label, textState, onTextChange as Function1<*, *>, false, null, flag, null, null, composer, 0, 0, 7153)
                    val modifier = Modifier
                    Spacers.spacer(composer, modifier.height(Dp(8.0f)))
                    val paddedModifier = PaddingModifiers.padding(modifier, 0.0f, 8.0f, 1)
                    // The selected segment is the ordinal of the SelectionType held in typeState,
                    // read again on every recomposition.
                    val selectedIndex = (typeState.value as SelectionType).ordinal
                    val typeChanged = composer.changed(typeState)
                    var onTypeChange = composer.rememberedValue()
                    if (typeChanged || onTypeChange === empty) {
                        onTypeChange = StateUpdater(typeState, 2)
                        composer.updateRememberedValue(onTypeChange)
                    }
                    SegmentedSelector.render(paddedModifier, options, selectedIndex, onTypeChange as Function1<*, *>, composer, 6)
                    Spacers.spacer(composer, modifier.height(Dp(8.0f)))
                    // The else branch opens an empty group, so both outcomes of the progress check
                    // occupy a group of their own.
                    if (progressState.value as Boolean) {
                        composer.startReplaceGroup(-644793789)
                        ProgressBar.render(null, composer, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-644758232)
                        composer.endReplaceGroup()
                    }
                    // lookupState must be LookupLoading, LookupFailed or a LookupResult; any other
                    // value throws the error from ComposeErrors.noBranch.
                    if (lookupState == LookupLoading) {
                        composer.startReplaceGroup(-1406270071)
                        LoadingPlaceholder.render(null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (lookupState == LookupFailed) {
                        composer.startReplaceGroup(-644638944)
                        val bannerType = BannerType.Error
                        val title = StringResources.stringResource(composer, 2131953440)
                        val message = StringResources.stringResource(composer, 2131951950)
                        val buttonText = StringResources.stringResource(composer, 2131953334)
                        // Uses the non-short-circuit or, so all three changed calls run on every
                        // pass, as Compose requires for consistent slot reads. The retry lambda is
                        // rebuilt when any of its three captured values changes.
                        val keysChanged = composer.changed(onRetry) or composer.changed(textState) or composer.changed(typeState)
                        var onRetryClick = composer.rememberedValue()
                        if (keysChanged || onRetryClick === empty) {
                            onRetryClick = RetryAction(onRetry, textState, typeState, 6)
                            composer.updateRememberedValue(onRetryClick)
                        }
                        ErrorBanner.render(null, title, message, bannerType, buttonText, null, onRetryClick as Function0<*>, null, null, composer, 3072, 417)
                        composer.endReplaceGroup()
                    } else {
                        if (lookupState !is LookupResult) {
                            throw ComposeErrors.noBranch(composer, -1406270787, false)
                        }
                        composer.startReplaceGroup(-1406254429)
                        // Keyed on the current text rather than on the state object, so trim runs
                        // again only when the string changes; for example, "  abc " is remembered
                        // as "abc".
                        val valueChanged = composer.changed(textState.value as String)
                        var trimmed = composer.rememberedValue()
                        if (valueChanged || trimmed === empty) {
                            trimmed = (textState.value as String).trim()
                            composer.updateRememberedValue(trimmed)
                        }
                        // ResultSection receives only whether a warning exists, as a boolean, not
                        // the warning itself.
                        ResultSection.render(
                            trimmed as String,
                            lookupState.result,
                            lookupState.warning != null,
                            lookupState.details,
                            sectionConfig,
                            onDismiss,
                            onSelect,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Kind 1 reads failure from primary, form from model, submitStatus from status,
                // onSubmit from action, summary from handler, onConfirm from extra and onCancel
                // from callback.
                val failure = primary as FailureInfo?
                val form = model as FormModel
                val submitStatus = status as SubmitStatus
                val onSubmit = action as Function0<*>
                val summary = handler as SummaryModel
                val onConfirm = extra as Function0<*>
                val onCancel = callback as Function0<*>
                val changed = changedFlags as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Order matters: an in-progress flag shows the progress screen even when a
                    // failure is present, and the form shows only with no failure.
                    if (flag) {
                        composer.startReplaceGroup(-2006633671)
                        ProgressScreen.render(progressState, composer, 0)
                        composer.endReplaceGroup()
                    } else if (failure != null) {
                        composer.startReplaceGroup(-2006630147)
                        ErrorScreen.render(StringResources.stringResource(composer, 2131953440), StringResources.stringResource(composer, 2131953106), null, onDismiss, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2006619764)
                        // Only SubmitStatus.IN_PROGRESS counts as submitting; every other status
                        // leaves the form enabled.
                        val submitting = submitStatus == SubmitStatus.IN_PROGRESS
                        val submitChanged = composer.changed(onSubmit)
                        var onSubmitClick = composer.rememberedValue()
                        if (submitChanged || onSubmitClick === empty) {
                            onSubmitClick = ActionWrapper(onSubmit, 19)
                            composer.updateRememberedValue(onSubmitClick)
                        }
                        // The summary slot is a composableLambda with a fixed key that captures
                        // summary, onConfirm and onCancel.
                        ConfirmForm.render(
                            form,
                            submitting,
                            onSubmitClick as Function1<*, *>,
                            null,
                            composableLambda(composer, -560580859, true, ContentLambda(summary, onConfirm, onCancel, 17)),
                            composer,
                            24576
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Kind 1 stores failure in primary, inProgress in flag, submitStatus in status, form in model,
     * onSubmit in action, summary in handler, onConfirm in extra, onClose in onDismiss and
     * onCancel in callback.
     */
    constructor(
        inProgress: Boolean,
        progressState: State<*>,
        failure: FailureInfo?,
        onClose: Function0<*>,
        form: FormModel,
        submitStatus: SubmitStatus,
        onSubmit: Function0<*>,
        summary: SummaryModel,
        onConfirm: Function0<*>,
        onCancel: Function0<*>
    ) : this(1, failure, inProgress, submitStatus, form, onSubmit, summary, onConfirm, onClose, onCancel, progressState)
}
