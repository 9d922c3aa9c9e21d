/*
 * Composable body of a swap form sheet, run as a ColumnScope content lambda. It lays out a
 * full-size box that holds a nested-scroll-aware list. Over the list's bottom sits a full-width
 * box with a gradient background, an animated submit button, and a padded column that renders the
 * form through SwapFormBody plus a warning footer. The bottom area's measured size is kept in
 * sizeState and fed back into the list padding, so list content can scroll clear of it. Lambdas
 * handed to children are remembered and rebuilt only when their captured inputs change.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class SwapFormContent implements Function3 {

    /**
     * List state shared by the scrollable list and the submit button's content lambda.
     */
    public final LazyListState painter;
    public final TxConfig feeState;
    public final boolean isEnabled;
    public final SheetView feeHandler;
    /**
     * Holds the measured size of the bottom area; it is read for the list padding and handed to
     * the bottom column's layout callback.
     */
    public final MutableState sizeState;
    public final State amountState;
    public final Pair[] pairs;
    public final boolean isSubmitting;
    public final ButtonStyleSpec buttonStyle;
    public final Density modifierTarget;
    public final float extraPadding;
    public final CoroutineScope scope;
    public final LoaderState mode;
    public final String title;
    public final boolean canSubmit;
    public final boolean isWalletReady;
    public final ProgressTracker sliderState;
    public final Function1 onSliderValue;
    public final Context context;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final String footerLabel;
    public final MutableState failureState;
    public final State errorState;
    /**
     * Captured only once, by the footer action remembered on the first composition.
     */
    public final MutableState feeShortageAction;

    /**
     * Stores each captured value as given, with no copies or checks, so the pairs array is shared
     * with the caller.
     */
    public SwapFormContent(LazyListState intPair, TxConfig txConfig, boolean z, SheetView sheetView, MutableState mutableState, State stateHolder2, Pair[] pairArr, boolean z2, ButtonStyleSpec buttonStyleSpec, Density currency3, float f, CoroutineScope coroutineScope, LoaderState loaderState, String str, boolean z3, boolean z4, ProgressTracker progressTracker, Function1 function1, Context context, Function1 function12, Function0 function0, String str2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.painter = intPair;
        this.feeState = txConfig;
        this.isEnabled = z;
        this.feeHandler = sheetView;
        this.sizeState = mutableState;
        this.amountState = stateHolder2;
        this.pairs = pairArr;
        this.isSubmitting = z2;
        this.buttonStyle = buttonStyleSpec;
        this.modifierTarget = currency3;
        this.extraPadding = f;
        this.scope = coroutineScope;
        this.mode = loaderState;
        this.title = str;
        this.canSubmit = z3;
        this.isWalletReady = z4;
        this.sliderState = progressTracker;
        this.onSliderValue = function1;
        this.context = context;
        this.onSubmit = function12;
        this.onDismiss = function0;
        this.footerLabel = str2;
        this.failureState = mutableState2;
        this.errorState = mutableState3;
        this.feeShortageAction = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope shapeSpec = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        shapeSpec.getClass();
        // Skip test on the changed flags. z is false only when bit 4 is set and bit 0 is clear: 16
        // gives false, while 17 or 0 give true. shouldExecute uses z with bit 0 to choose between
        // running the body and skipToGroupEnd.
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier3C = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // The top-start alignment is reused for the measure policies of both boxes.
            AlignmentValue alignment = UiStyleHelper.TOP_START;
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false);
            // Each emitted node gets the current composite key hash, local map and materialized
            // modifier, all read before startReusableNode.
            int i2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImpl, modifier3C);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // Each startReusableNode pairs with one endNode at the very end, so every node opened
            // here stays open and later nodes nest inside it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // First composition creates the node; recomposition reuses the existing one.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Applies measure policy, composition locals, key hash and modifier to the node in
            // that order; the same four properties are applied to each node below.
            BinaryUtils.setValueIfChanged(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(composerImpl, localValueMap, setLocalMap);
            Integer numValueOf = i2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(composerImpl, numValueOf, setKeyHash);
            BinaryUtils.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(composerImpl, modifier3F, setModifier);
            // The list fills the box and is wired into nested scrolling through the connection
            // obtained from AppUtils.
            Modifier modifier3R = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f), AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
            MutableState sizeState = this.sizeState;
            // One padding value is the measured bottom-area height plus 32, so a height of 120
            // gives 152 and the last items can scroll above the overlaid bottom box.
            PaddingSpec paddingSelectively = ChainAssetUtils.paddingWithDefaults(8.0f, ((FloatComparisons) sizeState.getValue()).height + 32.0f, 5);
            TxConfig feeState = this.feeState;
            boolean zI = composerImpl.changedInstance(feeState);
            boolean isEnabled = this.isEnabled;
            boolean z2 = zI | composerImpl.changed(isEnabled);
            SheetView feeHandler = this.feeHandler;
            boolean z3 = z2 | composerImpl.changedInstance(feeHandler);
            Object objM = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // Rebuilt when the fee config instance, the enabled flag or the sheet view changes, or
            // on first composition, when the slot holds the unset sentinel.
            if (z3 || objM == empty) {
                objM = new ActionLambda(feeState, isEnabled, feeHandler, (byte) 0);
                composerImpl.updateRememberedValue(objM);
            }
            Function1 function1 = (Function1) objM;
            LazyListState painter = this.painter;
            // The list uses painter as its state, the padding above, and the remembered lambda as
            // its content.
            PointerUtils.scrollableList(modifier3R, painter, paddingSelectively, null, null, null, false, null, function1, composerImpl, 0, 504);
            AlignmentValue alignment2 = UiStyleHelper.BOTTOM_CENTER;
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // The second box is emitted after the list in the same parent, so it overlays the
            // list's bottom edge at full width.
            Modifier modifier3D = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment2), 1.0f);
            BoxMeasurePolicy boxMeasurePolicy2 = BoxLayout.rememberMeasurePolicy(alignment, false);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3F2 = ComposedModifierKt.materializeModifier(composerImpl, modifier3D);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, boxMeasurePolicy2, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(composerImpl, localValueMap2, setLocalMap);
            KeyHashUpdater.update(i3, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3F2, setModifier);
            // The background matches the bottom box's size and is drawn behind it by a lambda over
            // amountState, rebuilt only when that state object changes.
            Modifier modifier3B = boxScope.matchParentSize();
            State amountState = this.amountState;
            boolean zG = composerImpl.changed(amountState);
            Object objM2 = composerImpl.rememberedValue();
            if (zG || objM2 == empty) {
                objM2 = new StateLambda(amountState, (byte) 1);
                composerImpl.updateRememberedValue(objM2);
            }
            Modifier modifier3G = DrawModifierKt.drawBehind(modifier3B, (Function1) objM2);
            Pair[] pairArr = this.pairs;
            // The gradient is built from a copy of pairs spread as varargs, so the field's array
            // itself is not passed on.
            BoxLayout.emptyBox(ViewUtils3.withBrush(modifier3G, PerpsHelper.createGradientFromPairs(Arrays.copyOf(pairArr, pairArr.length), 0.0f, 0.0f, 14)), composerImpl, 0);
            LineAlignment alignment3 = UiStyleHelper.VERTICAL_CENTER;
            Arrangement2 arrangement2 = AlignmentCenter.CENTER;
            // Stack layout for the submit button and the form column, centred by the given
            // arrangement and alignment.
            MeasurePolicy stackMeasurePolicy = RememberHelper.rememberPair(arrangement2, alignment3, composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3F3 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            // Third node, nested inside the bottom box and left open while the padded column is
            // added as its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, stackMeasurePolicy, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(composerImpl, localValueMap3, setLocalMap);
            KeyHashUpdater.update(i4, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3F3, setModifier);
            ButtonStyleSpec buttonStyle = this.buttonStyle;
            ButtonColorSet buttonColors = ButtonStyles.colors(buttonStyle, 2);
            ButtonShape buttonShape = ButtonStyles.shape(buttonStyle, 2);
            // Button content lambda that captures the coroutine scope and the list state,
            // remembered under a fixed key.
            ComposableContent composableContent = ComposableLambdaKt.rememberComposableLambda(68527070, true, new ScreenContentLambda9(this.scope, painter, (byte) 20), composerImpl, 54);
            SubmitButton.animated(this.isSubmitting, null, buttonColors, buttonShape, null, composableContent, composerImpl, 1600518);
            Modifier modifier3D2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Density modifierTarget = this.modifierTarget;
            // The layout callback is rebuilt only when the density changes; it also captures
            // sizeState, which feeds the list padding.
            boolean zG2 = composerImpl.changed(modifierTarget);
            Object objM3 = composerImpl.rememberedValue();
            if (zG2 || objM3 == empty) {
                objM3 = new CurrencyLambda(modifierTarget, sizeState, (byte) 1);
                composerImpl.updateRememberedValue(objM3);
            }
            // The fourth padding value is 16 plus extraPadding, so an extraPadding of 8 gives 24.
            Modifier modifierPaddingFourSidesDefault = ChainAssetUtils.paddingFourSidesDefault(ErrorMapper3.withLayoutCallback(modifier3D2, (Function1) objM3), 0.0f, 0.0f, 0.0f, 16.0f + this.extraPadding, 7);
            MeasurePolicy stackMeasurePolicy2 = RememberHelper.rememberPair(arrangement2, alignment3, composerImpl, 48);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3F4 = ComposedModifierKt.materializeModifier(composerImpl, modifierPaddingFourSidesDefault);
            // Fourth node, a child of the stack, holding the form body and the footer warning.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, stackMeasurePolicy2, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(composerImpl, localValueMap4, setLocalMap);
            KeyHashUpdater.update(i5, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3F4, setModifier);
            LoaderState loaderState = this.mode;
            // Title by loader state: ordinals 0 and 2 read string resources, 1 uses title, and any
            // other ordinal throws through noWhenBranchMatched.
            int ordinal = loaderState.ordinal();
            int groupKey;
            int stringId;
            String str;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // An empty replace group keeps the group structure aligned with the branches
                    // that read resources.
                    composerImpl.startReplaceGroup(36447884);
                    composerImpl.endReplaceGroup();
                    str = this.title;
                } else {
                    if (ordinal != 2) {
                        throw ComposeErrors.noWhenBranchMatched(composerImpl, 36441913, false);
                    }
                    groupKey = 36444609;
                    stringId = 2131952031;
                    str = UtilHelpers.groupedString(composerImpl, groupKey, stringId, composerImpl, false);
                }
            } else {
                groupKey = 36450532;
                stringId = 2131951897;
                str = UtilHelpers.groupedString(composerImpl, groupKey, stringId, composerImpl, false);
            }
            String strI;
            // A subtitle resource is read only in the Slider state; in every other state the
            // subtitle is null.
            if (loaderState == LoaderState.Slider) {
                strI = UtilHelpers.groupedString(composerImpl, 1130134266, 2131953585, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1130242270);
                composerImpl.endReplaceGroup();
                strI = null;
            }
            State failureState = this.failureState;
            String strI2;
            // Error text appears only for a Failed request; it prefers errorState and falls back
            // to a resource string when that is null.
            if ((RequestState) failureState.getValue() == RequestState.Failed) {
                composerImpl.startReplaceGroup(1130432269);
                strI2 = (String) this.errorState.getValue();
                if (strI2 == null) {
                    strI2 = UtilHelpers.groupedString(composerImpl, 36467169, 2131952538, composerImpl, false);
                } else {
                    // The empty group keeps group counts equal whether or not the fallback
                    // resource was read.
                    composerImpl.startReplaceGroup(36465557);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1130582526);
                composerImpl.endReplaceGroup();
                strI2 = null;
            }
            String strExchange = StringResources.get(composerImpl, 2131953658);
            boolean canSubmit = this.canSubmit;
            boolean isWalletReady = this.isWalletReady;
            // Submit is enabled only when canSubmit and isWalletReady both hold and the request is
            // Idle; a Failed request disables it even when both flags are true.
            boolean zBooleanValue = canSubmit && isWalletReady && (RequestState) failureState.getValue() == RequestState.Idle;
            // Primary button colour taken from the theme through a composition local.
            long j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).buttonColors.primary();
            FunctionDescriptor showFeeShortage;
            // The fee shortage action exists only when the wallet is not ready and the fee config
            // reports an insufficient fee; otherwise SwapFormBody receives null.
            if (!isWalletReady && feeState.insufficientFee != null) {
                composerImpl.startReplaceGroup(1131204138);
                boolean zI2 = composerImpl.changedInstance(feeHandler);
                Object objM4 = composerImpl.rememberedValue();
                if (zI2 || objM4 == empty) {
                    // Bound reference to feeHandler.showFeeShortage, rebuilt when the sheet view
                    // instance changes.
                    objM4 = new ReceiverInvoker(0, feeHandler, SheetView.class, "showFeeShortage", "showFeeShortage()V", 0, (byte) 16);
                    composerImpl.updateRememberedValue(objM4);
                }
                showFeeShortage = (FunctionDescriptor) objM4;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1131296766);
                composerImpl.endReplaceGroup();
                showFeeShortage = null;
            }
            Function1 onSliderValue = this.onSliderValue;
            boolean zG3 = composerImpl.changed(onSliderValue);
            Context context = this.context;
            boolean z5 = zG3 | composerImpl.changedInstance(context);
            Object objM5 = composerImpl.rememberedValue();
            // The slider and submit callbacks are each wrapped with context and rebuilt when their
            // function or the context changes.
            if (z5 || objM5 == empty) {
                objM5 = new ContextActionLambda(onSliderValue, context, (byte) 0);
                composerImpl.updateRememberedValue(objM5);
            }
            Function0 function02 = (Function0) objM5;
            Function1 onSubmit = this.onSubmit;
            boolean z6 = composerImpl.changed(onSubmit) | composerImpl.changedInstance(context);
            Object objM6 = composerImpl.rememberedValue();
            if (z6 || objM6 == empty) {
                objM6 = new ContextActionLambda(onSubmit, context, (byte) 1);
                composerImpl.updateRememberedValue(objM6);
            }
            Function0 function03 = (Function0) objM6;
            Function0 function04 = (Function0) showFeeShortage;
            // Renders the form from the values built above, plus onDismiss.
            SwapFormBody.render(loaderState, str, null, strI, this.sliderState, strI2, strExchange, zBooleanValue, 0L, j, function02, function03, function04, this.onDismiss, composerImpl, 0, 0, 260);
            Object objM7 = composerImpl.rememberedValue();
            // Built once with no change keys, so it keeps the feeShortageAction state from the
            // first composition.
            if (objM7 == empty) {
                objM7 = new StateSetterAction(this.feeShortageAction, (byte) 3);
                composerImpl.updateRememberedValue(objM7);
            }
            Function0 function05 = (Function0) objM7;
            // The footer shows footerLabel with the remembered action.
            SwapComposables.WarningMessage(this.footerLabel, function05, composerImpl, 48);
            // Closes the four nodes opened by startReusableNode, innermost first: padded column,
            // button stack, bottom box, outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // A skipped recomposition keeps the previous content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
