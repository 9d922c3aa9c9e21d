/*
 * Compose content block for a column. When the composer cannot skip it, it combines captured state
 * into the inputs of a dialog container. It derives an enabled flag from $enabledState or
 * $forceEnabled, and an error flag from $flagState plus the paging refresh state. It also keeps a
 * remembered action that is rebuilt only when the session or paging object changes. Two remembered
 * composable lambdas become the container's slots: one built from $navigation and one from nearly
 * every captured field. Captured values are fixed at construction; only the values read from State
 * change between runs.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PasscodeScreenLambda implements Function3 {
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final LazyListState $viewModel;
    /**
     * Shared by the first slot lambda and the container call, so both receive the same holder.
     */
    public final AnimatorHolder $navigation;
    /**
     * Used twice: ORed into the remembered enabled flag, and passed unchanged into the main slot
     * lambda as z.
     */
    public final boolean $forceEnabled;
    public final State $enabledState;
    /**
     * Read here for the error flag, and the State itself, not its current value, is also captured
     * by the remembered action.
     */
    public final State $flagState;
    /**
     * Its refresh load state feeds the error flag, and changes to this instance force the
     * remembered action to be rebuilt.
     */
    public final LazyPagingItems $accountState;
    public final PositionRepository $sessionState;
    public final Function0 $onDismiss;
    public final Function1 $onResult;
    public final Function0 $onRetry;
    public final Function2 $onSelect;
    public final Function1 $onPasscodeComplete;
    public final Function2 $onSubmit;
    public final Function0 $onForgot;
    public final Function0 $onHelp;
    public final Function0 $onClose;
    public final boolean $isCompact;
    public final State $timerState;
    public final Function1 $onInput;
    public final State $hintState;
    public final Function0 $onDone;
    public final Function0 $onSkip;
    public final State $animState;
    public final Function2 $onChange;
    public final Function1 $onError;
    public final Function1 $onWarning;
    public final Function3 $footerContent;
    public final Function1 $headerAction;
    public final Function3 $bodyContent;
    public final State $textState;
    public final State $errorState;
    public final State $loadingState;
    /**
     * Handed on only as the last argument of the main slot lambda.
     */
    public final MutableIntState $config;
    public final State $countState;
    public final State $focusState;
    public final Function1 $onTextChange;
    public final List $items;
    public final AnalyticsTracker $theme;
    public final MutableState $cursorState;
    public final State $scrollState;
    public final MutableState $selectionState;
    public final AccountItem2 $layoutSpec;
    public final State $maskState;
    public final MutableState $visibilityState;
    public final List $options;
    public final State $lengthState;
    public final State $validState;
    public final State $passcodeState;
    public final State $keyboardState;
    public final SheetState $repository;
    public final Set $allowedKeys;
    public final SheetState $storage;
    public final CoroutineScope $scope;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: casts the erased arguments, unboxes the flags through Number, and
        // returns Unit to satisfy Function3.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope shapeSpec, Composer composer, int i) {
        // Looks only at bits 0 and 4 of the flags: changed is false only when bit 4 is set and bit
        // 0 is clear, so 16 gives false while 0, 1 and 17 give true.
        boolean changed = (i & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // If the composer reports nothing to do, the else branch skips the whole group, so none of
        // the remembered values below are read or replaced.
        if (composerImpl.shouldExecute(changed, i & 1)) {
            boolean booleanValue = ((Boolean) $enabledState.getValue()).booleanValue();
            boolean z = $forceEnabled;
            // The main slot lambda receives this combined flag as c, not $enabledState alone; for
            // example, $enabledState false with $forceEnabled true still gives true.
            State c = StateFactory.rememberBoolean(booleanValue || z, composerImpl, 3);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean booleanValue2 = ((Boolean) $flagState.getValue()).booleanValue();
            LazyPagingItems pagingItems = $accountState;
            // True only when the flag is set and the refresh state is an Error4; any other refresh
            // state gives false whatever the flag holds.
            boolean z2 = booleanValue2 && pagingItems.getLoadState().getRefresh() instanceof Error4;
            // The non-short-circuit | runs both changedInstance checks every time, so each
            // argument is compared even when the first one has already changed.
            boolean i3 = composerImpl.changedInstance($sessionState) | composerImpl.changedInstance(pagingItems);
            // The stored action is reused unless one of the two inputs changed or the slot still
            // holds the empty sentinel, as on first composition.
            Object M = composerImpl.rememberedValue();
            if (i3 || M == RememberSentinel.EMPTY) {
                M = new CapturedAction($sessionState, pagingItems, $flagState, (byte) 18);
                composerImpl.updateRememberedValue(M);
            }
            Function0 function0 = (Function0) M;
            AnimatorHolder animatorHolder = $navigation;
            // The first argument is the composition key for this lambda and true enables tracking;
            // the lambda gets only the navigation holder.
            ComposableLambda composableLambdaB = ComposableLambdaKt.rememberComposableLambda(176905964, true, new ComposeLambdaWrapper3(animatorHolder, (byte) 6), composerImpl, 54);
            // Arguments are positional and many share a type such as Function0 or State, so a
            // reordering still compiles; this lambda receives the derived c and z and the local
            // pagingItems.
            ComposableLambda composableLambdaUpdateBinding = ComposableLambdaKt.rememberComposableLambda(-2067803667, true, new EarnTooltipShelves($sessionState, $viewModel, $onBack, $onDismiss, $onResult, $onSubmit, $onCancel, $onRetry, $onForgot, $onHelp, $onSelect, $onClose, $onInput, $onDone, $onSkip, $onChange, $onError, $onWarning, $footerContent, $headerAction, $bodyContent, $textState, c, $errorState, $loadingState, $countState, $timerState, $focusState, $onTextChange, $items, $theme, $cursorState, $scrollState, $selectionState, $layoutSpec, $hintState, $maskState, z, $visibilityState, $options, pagingItems, $lengthState, $validState, $isCompact, $passcodeState, $onPasscodeComplete, $keyboardState, $repository, $allowedKeys, $animState, $storage, $scope, $config), composerImpl, 54);
            // The error flag comes first and the remembered action second, then the full-size
            // modifier, the shared holder, a null and the two slot lambdas.
            UiUtils2.RenderDialogContainer(z2, function0, fillMaxSize, animatorHolder, null, composableLambdaB, composableLambdaUpdateBinding, composerImpl, 1769856);
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    /**
     * Parameter order differs from field order; for example, the first two parameters go to
     * $forceEnabled and $accountState. Several MutableState arguments are stored in State-typed
     * fields, so through those fields they can only be read.
     */
    public PasscodeScreenLambda(boolean z, LazyPagingItems pagingItems, PositionRepository positionRepository, AnimatorHolderImpl animatorHolder, State stateHolder2, MutableState mutableState, LazyListState intPair, Function0 function0, Function0 function02, Function1 function1, Function2 function2, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function2 function22, Function0 function07, Function1 function12, Function0 function08, Function0 function09, Function2 function23, Function1 function13, Function1 function14, Function3 suspendFunction3, Function1 function15, Function3 suspendFunction32, MutableState stateHolder22, MutableState stateHolder23, MutableState stateHolder24, MutableState stateHolder25, MutableState stateHolder26, MutableState stateHolder27, Function1 function16, List list, AnalyticsTracker analyticsTracker, MutableState mutableState2, MutableState stateHolder28, MutableState mutableState3, AccountItem2 accountItem2, MutableState stateHolder29, MutableState stateHolder210, MutableState mutableState4, List list2, MutableState stateHolder211, MutableState stateHolder212, boolean z2, MutableState stateHolder213, Function1 function17, MutableState stateHolder214, SheetState sheetState, Set set, MutableState stateHolder215, SheetState sheetState2, CoroutineScope coroutineScope, MutableIntState mutableIntState) {
        this.$forceEnabled = z;
        this.$accountState = pagingItems;
        this.$sessionState = positionRepository;
        this.$navigation = animatorHolder;
        this.$enabledState = stateHolder2;
        this.$flagState = mutableState;
        this.$viewModel = intPair;
        this.$onBack = function0;
        this.$onDismiss = function02;
        this.$onResult = function1;
        this.$onSubmit = function2;
        this.$onCancel = function03;
        this.$onRetry = function04;
        this.$onForgot = function05;
        this.$onHelp = function06;
        this.$onSelect = function22;
        this.$onClose = function07;
        this.$onInput = function12;
        this.$onDone = function08;
        this.$onSkip = function09;
        this.$onChange = function23;
        this.$onError = function13;
        this.$onWarning = function14;
        this.$footerContent = suspendFunction3;
        this.$headerAction = function15;
        this.$bodyContent = suspendFunction32;
        this.$textState = stateHolder22;
        this.$errorState = stateHolder23;
        this.$loadingState = stateHolder24;
        this.$countState = stateHolder25;
        this.$timerState = stateHolder26;
        this.$focusState = stateHolder27;
        this.$onTextChange = function16;
        this.$items = list;
        this.$theme = analyticsTracker;
        this.$cursorState = mutableState2;
        this.$scrollState = stateHolder28;
        this.$selectionState = mutableState3;
        this.$layoutSpec = accountItem2;
        this.$hintState = stateHolder29;
        this.$maskState = stateHolder210;
        this.$visibilityState = mutableState4;
        this.$options = list2;
        this.$lengthState = stateHolder211;
        this.$validState = stateHolder212;
        this.$isCompact = z2;
        this.$passcodeState = stateHolder213;
        this.$onPasscodeComplete = function17;
        this.$keyboardState = stateHolder214;
        this.$repository = sheetState;
        this.$allowedKeys = set;
        this.$animState = stateHolder215;
        this.$storage = sheetState2;
        this.$scope = coroutineScope;
        this.$config = mutableIntState;
    }
}
