/*
 * Packs the arguments of one of many screen bodies into a single Function2 that Compose calls with
 * a composer and a boxed changed value. Each constructor stores a kind and six Object slots.
 * invoke casts the slots back according to that kind and calls one rendering function, passing the
 * composer. Most cases leave skipping to the function they call. Cases 6, 12, 15, 16 and the
 * default branch check shouldExecute themselves and otherwise call skipToGroupEnd. Every path
 * returns Unit.INSTANCE unless a cast fails or case 12 throws.
 */
package unnamed;
import kotlin.Function;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.multicoin.WithdrawMulticoinFragment;
import com.peldevex.icu.Coins;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One Function2 shared by many screen bodies. `kind` picks the case in invoke, and the six Object
 * slots are cast back to that case's types there. Each constructor fills the slots in the layout
 * its case expects, so a constructor and its case must change together. A mismatch only fails,
 * with ClassCastException, when invoke runs, not at construction.
 */
public final class ScreenContentLambda13 implements Function2 {
    /**
     * Values 0 to 17 select a numbered case in invoke. Any other value falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * Main value of a case. Depending on kind it is a view model, a state holder, a list, a
     * Modifier or a String. For kind 12, its runtime subtype picks what is rendered.
     */
    public final Object payload;
    /**
     * Despite the name, this is a Function0 only in some kinds. Kind 5 stores a List here, kind 15
     * a Coins, and the default branch a PolymorphicRoot.
     */
    public final Object onActionA;
    /**
     * Holds a Function0 in many kinds. It holds a String in kinds 1 and 11, a SharedFlow in 13, a
     * Function2 in 4, a List in 5, a LaunchGuard in 15 and a WithdrawMulticoinFragment in the
     * default branch.
     */
    public final Object onActionB;
    /**
     * Holds an Account5 in kind 1, a String in 6, a DetailViewModel in 10 to 12, a ContentLambda
     * in 4, a TransactionType2 in 5, a Function2 in 15 and a PanelMode in the default branch.
     * Other kinds store a Function0 or Function1 here.
     */
    public final Object onActionC;
    /**
     * Holds the odd one out in many kinds: UtmParameters in kind 1, a PerpsOperationPill in 6, an
     * Integer in 7, a RampMode in 14, a SuspendBody in 5, a QueryHolder in 15 and a
     * DeeplinkHandler in the default branch.
     */
    public final Object extra;
    /**
     * Usually a Function1. It holds a Function2 in kind 2, a ContentLambda in 4 and 5, a State in
     * 6 and 16, a String in 15 and UtmParameters in the default branch.
     */
    public final Object onResult;

    /**
     * Layout for kind 8. The trailing int is accepted but not stored.
     */
    public ScreenContentLambda13(
            PerpsReviewFeature payload,
            Function0 onActionA,
            Function0 onActionB,
            Function1 onResult,
            Function1 extra,
            Function0 onActionC,
            int $changed) {
        this.kind = 8;
        // Case 8 reads onResult as infoRowFactory and extra as titleBuilder. Both are Function1,
        // so swapping these two arguments still compiles but hands each role the other's function.
        this.payload = payload;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onResult = onResult;
        this.extra = extra;
        this.onActionC = onActionC;
    }

    /**
     * Layout for kind 1. The label goes in onActionB and the Account5 in onActionC, matching the
     * casts in case 1.
     */
    public ScreenContentLambda13(
            UtmContext payload,
            String onActionB,
            Account5 onActionC,
            UtmParameters extra,
            Function0 onActionA,
            Function1 onResult,
            int $changed) {
        // Case 1 passes the slots to UtmContent in the order payload, onActionB, onActionC, extra,
        // onActionA, onResult. The parameter names here are the slot names.
        this.kind = 1;
        this.payload = payload;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onActionA = onActionA;
        this.onResult = onResult;
    }

    /**
     * Layout for kind 6. onResult holds a StateHolder2 whose value case 6 casts to Boolean.
     * onActionC holds the fallback label.
     */
    public ScreenContentLambda13(
            StateHolder5 payload,
            String onActionC,
            PerpsOperationPill extra,
            Function0 onActionA,
            Function0 onActionB,
            State onResult) {
        // This layout has no int parameter. Case 6 passes onActionA as the confirm callback and
        // onActionB as the back callback, after the label, pill and loading flag.
        this.kind = 6;
        this.payload = payload;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onResult = onResult;
    }

    /**
     * Layout for kind 7. The Integer goes in extra, not in a callback slot.
     */
    public ScreenContentLambda13(
            FormState payload,
            Integer extra,
            Function0 onActionA,
            Function1 onResult,
            Function0 onActionB,
            Function0 onActionC,
            int $changed) {
        // Case 7 passes onActionB fifth and onActionC sixth. Both are Function0, so the argument
        // order here decides which callback fills which role.
        this.kind = 7;
        this.payload = payload;
        this.extra = extra;
        this.onActionA = onActionA;
        this.onResult = onResult;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
    }

    /**
     * The kind is chosen by the caller. The payload's runtime type must satisfy that case's cast:
     * case 0 needs a FormContent and case 3 a PickerViewModel2.
     */
    public ScreenContentLambda13(
            BaseViewModel3 payload,
            Function0 onActionA,
            Function0 onActionB,
            Function0 onActionC,
            Function1 onResult,
            Function0 extra,
            int flags,
            byte kind) {
        // The kind is stored unchecked and flags is not kept. Cases 0 and 3 both cast extra to
        // Function0 and onResult to Function1, which matches this signature.
        this.kind = kind;
        this.payload = payload;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.onResult = onResult;
        this.extra = extra;
    }

    /**
     * Layout for kind 10. onActionC holds the DetailViewModel, not a callback.
     */
    public ScreenContentLambda13(
            RaffleContent payload,
            DetailViewModel onActionC,
            Function0 onActionA,
            Function0 onActionB,
            Function1 onResult,
            Function1 extra,
            int $changed) {
        // Case 10 passes onActionA before onActionB to drawDetailScreen. Case 12 calls the same
        // function with these two slots in the opposite order, so the two kinds do not share an
        // argument order.
        this.kind = 10;
        this.payload = payload;
        this.onActionC = onActionC;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onResult = onResult;
        this.extra = extra;
    }

    /**
     * Layout for kind 12. invoke branches on the payload's subtype.
     */
    public ScreenContentLambda13(
            AmountBase payload,
            Function0 onActionA,
            DetailViewModel onActionC,
            Function0 onActionB,
            Function1 onResult,
            Function1 extra) {
        // No int parameter. Only the ErrorAmount and RaffleContent branches of case 12 read any
        // callback. onActionA reaches both of them, while onActionB, onActionC, onResult and extra
        // reach only the RaffleContent branch.
        this.kind = 12;
        this.payload = payload;
        this.onActionA = onActionA;
        this.onActionC = onActionC;
        this.onActionB = onActionB;
        this.onResult = onResult;
        this.extra = extra;
    }

    /**
     * Layout for kind 11. The two strings go in payload and onActionB.
     */
    public ScreenContentLambda13(
            String payload,
            String onActionB,
            DetailViewModel onActionC,
            Function0 onActionA,
            Function1 onResult,
            Function1 extra,
            int $changed) {
        // payload becomes the first label and onActionB the second, in that order, in
        // drawScreenWithViewModel. Here onActionB is not a callback.
        this.kind = 11;
        this.payload = payload;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.onActionA = onActionA;
        this.onResult = onResult;
        this.extra = extra;
    }

    /**
     * The kind is chosen by the caller. Every slot must already hold the type that case casts it
     * to.
     */
    public ScreenContentLambda13(
            Object payload,
            Object onActionA,
            Object onActionB,
            Object onActionC,
            Function extra,
            Function2 onResult,
            int $changed,
            byte kind) {
        // extra only has to be some kotlin Function and onResult a Function2. Case 2 casts both of
        // these slots to Function2. The int is not stored.
        this.kind = kind;
        this.payload = payload;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onResult = onResult;
    }

    /**
     * Fully untyped layout with a caller-chosen kind. Nothing is checked here, so a wrong slot
     * type only surfaces as ClassCastException in invoke.
     */
    public ScreenContentLambda13(
            Object payload,
            Object onActionA,
            Object onActionB,
            Object onActionC,
            Object extra,
            Object onResult,
            byte kind) {
        // Kinds 0, 2, 3, 5, 15, 16 and the default branch have no constructor that fixes the kind.
        // Their slots arrive through this constructor or the other two that take a kind.
        this.kind = kind;
        this.payload = payload;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onResult = onResult;
    }

    /**
     * Layout for kind 13. onActionB holds a SharedFlow.
     */
    public ScreenContentLambda13(
            RampData payload,
            SharedFlow onActionB,
            Function1 onResult,
            Function1 onActionC,
            Function2 extra,
            Function0 onActionA,
            int $changed) {
        // Case 13 passes onResult third, onActionC fourth, the Function2 in extra fifth and
        // onActionA last to TransactionItem.
        this.kind = 13;
        this.payload = payload;
        this.onActionB = onActionB;
        this.onResult = onResult;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onActionA = onActionA;
    }

    /**
     * Layout for kind 14. The RampMode goes in extra.
     */
    public ScreenContentLambda13(
            WalletStateHolder payload,
            RampMode extra,
            Function0 onActionA,
            Function0 onActionB,
            Function0 onActionC,
            Function1 onResult,
            int $changed) {
        // Case 14 gives onActionA, onActionB and onActionC to RenderDialog in that order as its
        // three Function0 arguments, followed by onResult.
        this.kind = 14;
        this.payload = payload;
        this.extra = extra;
        this.onActionA = onActionA;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.onResult = onResult;
    }

    /**
     * Layout for kind 17.
     */
    public ScreenContentLambda13(
            WalletRepository8 payload,
            Function0 onActionA,
            Function1 onResult,
            Function1 onActionC,
            Function1 extra,
            Function0 onActionB,
            int $changed) {
        // onResult, onActionC and extra are all Function1. Case 17 passes them in that order,
        // between onActionA and onActionB.
        this.kind = 17;
        this.payload = payload;
        this.onActionA = onActionA;
        this.onResult = onResult;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onActionB = onActionB;
    }

    /**
     * Layout for kind 9. The List goes in payload.
     */
    public ScreenContentLambda13(
            List payload,
            Function1 onResult,
            Function0 onActionA,
            Function1 extra,
            Function0 onActionB,
            Function0 onActionC,
            int $changed) {
        // onResult goes second as the item builder and extra fourth. Both are Function1, so
        // swapping them compiles.
        this.kind = 9;
        this.payload = payload;
        this.onResult = onResult;
        this.onActionA = onActionA;
        this.extra = extra;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
    }

    /**
     * Layout for kind 4. onResult holds a ContentLambda, not a Function1.
     */
    public ScreenContentLambda13(
            Function0 onActionA,
            Modifier payload,
            Function2 onActionB,
            ContentLambda onActionC,
            Function2 extra,
            ContentLambda onResult,
            int $changed) {
        // Unlike the other layouts, the first parameter fills onActionA and payload holds a
        // Modifier. Case 4 passes the slots to menuContent in this same parameter order.
        this.kind = 4;
        this.onActionA = onActionA;
        this.payload = payload;
        this.onActionB = onActionB;
        this.onActionC = onActionC;
        this.extra = extra;
        this.onResult = onResult;
    }

    /**
     * composer must be a Composer, and the self-skipping cases need a ComposerImpl. changed must
     * be a boxed Integer. Delegating cases pass a flags value computed by AppUtils.reverseBitPairs
     * from a fixed constant, not the incoming changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Dispatch on kind byte
        switch (kind) {
            // Case 0 passes its slots to renderForm in slot order: payload, onActionA, onActionB,
            // onActionC, onResult, extra.
            case 0: {
                final FormContent formContent = (FormContent) payload;
                final Function0 bottomContent = (Function0) onActionA;
                final Function0 menuContent = (Function0) onActionB;
                final Function0 titleBuilder = (Function0) onActionC;
                final Function1 infoRowFactory = (Function1) onResult;
                final Function0 lazyList = (Function0) extra;

                final Composer composerObj = (Composer) composer;
                // Unboxing fails with NullPointerException on null and with ClassCastException on
                // a non-Integer. This happens before the renderer is reached.
                final int $changed = ((Integer) changed).intValue();
                FormComponents.renderForm(formContent, bottomContent, menuContent, titleBuilder, infoRowFactory, lazyList, composerObj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The order differs from case 0. The String label comes from onActionB and the
            // Account5 from onActionC.
            case 1: {
                final UtmContext utmContext = (UtmContext) payload;
                final String label = (String) onActionB;
                final Account5 vm = (Account5) onActionC;
                final UtmParameters utmParams = (UtmParameters) extra;
                final Function0 toggleShow = (Function0) onActionA;
                final Function1 navigateToMenu = (Function1) onResult;

                final Composer composerObj2 = (Composer) composer;
                final int $changed2 = ((Integer) changed).intValue();
                UtmComposablesKt.UtmContent(utmContext, label, vm, utmParams, toggleShow, navigateToMenu, composerObj2, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Both extra and onResult must be Function2 here. No fixed-kind constructor produces
            // kind 2, so these slots come from a constructor that takes a kind.
            case 2: {
                final SheetView sheetView = (SheetView) payload;
                final Function0 action1 = (Function0) onActionA;
                final Function0 action2 = (Function0) onActionB;
                final Function0 action3 = (Function0) onActionC;
                final Function2 screenBuilder = (Function2) extra;
                final Function2 headerBuilder = (Function2) onResult;

                final Composer composerObj3 = (Composer) composer;
                final int $changed3 = ((Integer) changed).intValue();
                // Flags come from the constant 9, the same constant used by cases 3, 13 and 17.
                ConfirmComponents.ConfirmState(sheetView, action1, action2, action3, screenBuilder, headerBuilder, composerObj3, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // Same slot types as case 0, except that the payload must be a PickerViewModel2. The
            // BaseViewModel3 constructor serves both kinds.
            case 3: {
                final PickerViewModel2 pickerViewModel = (PickerViewModel2) payload;
                final Function0 onBack = (Function0) onActionA;
                final Function0 onForward = (Function0) onActionB;
                final Function0 onMore = (Function0) onActionC;
                final Function1 filterCallback = (Function1) onResult;
                final Function0 launchRamp = (Function0) extra;

                final Composer composerObj4 = (Composer) composer;
                final int $changed4 = ((Integer) changed).intValue();
                WalletHelper.WalletScreen(pickerViewModel, onBack, onForward, onMore, filterCallback, launchRamp, composerObj4, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // onActionC and onResult must both be ContentLambda instances. The Modifier taken from
            // payload is passed second.
            case 4: {
                final Function0 topBarAction = (Function0) onActionA;
                final Modifier modifier = (Modifier) payload;
                final Function2 profileContent = (Function2) onActionB;
                final ContentLambda walletTitle = (ContentLambda) onActionC;
                final Function2 networkContent = (Function2) extra;
                final ContentLambda walletMenuContent = (ContentLambda) onResult;

                final Composer composerObj5 = (Composer) composer;
                final int $changed5 = ((Integer) changed).intValue();
                MenuComposables.menuContent(topBarAction, modifier, profileContent, walletTitle, networkContent, walletMenuContent, composerObj5, AppUtils.reverseBitPairs(199729));
                return Unit.INSTANCE;
            }
            // None of the six slots in this case is cast to a Function type. They carry an item,
            // two lists, a TransactionType2, a SuspendBody and a ContentLambda.
            case 5: {
                final AccountItem2 accountItem = (AccountItem2) payload;
                final List accountList = (List) onActionA;
                final List accessoryList = (List) onActionB;
                final TransactionType2 signerPicker = (TransactionType2) onActionC;
                final SuspendBody body = (SuspendBody) extra;
                final ContentLambda copyButton = (ContentLambda) onResult;

                final Composer composerObj6 = (Composer) composer;
                final int $changed6 = ((Integer) changed).intValue();
                ComposeUtilsKt4.TransactionBottomSheet(accountItem, accountList, accessoryList, signerPicker, body, copyButton, composerObj6, AppUtils.reverseBitPairs(196609));
                return Unit.INSTANCE;
            }
            // This case does its own skip check and calls ToolbarButton with flags 0.
            case 6: {
                final StateHolder5 stateHolder = (StateHolder5) payload;
                final String defaultLabel = (String) onActionC;
                final PerpsOperationPill actionData = (PerpsOperationPill) extra;
                final Function0 onConfirm = (Function0) onActionA;
                final Function0 onBack = (Function0) onActionB;
                final State isLoading = (State) onResult;

                // Worked values: $dirty 2 makes ($dirty & 3) != 2 false with bit 0 clear. $dirty 3
                // makes it true with bit 0 set.
                int $dirty = ((Integer) changed).intValue();
                final ComposerImpl comp = (ComposerImpl) composer;
                // shouldExecute gets bit 0 of $dirty and whether the low two bits differ from 2.
                // When it refuses, skipToGroupEnd must run in place of the body.
                final boolean $skipping = !comp.shouldExecute(($dirty & 3) != 2, $dirty & 1);
                if ($skipping) {
                    comp.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Render ToolbarButton
                String label = defaultLabel;
                // With a holder, the label is preferredName, falling back to defaultName. If both
                // are null the label is null, not defaultLabel. Without a holder, defaultLabel is
                // used.
                if (stateHolder != null) {
                    String n = stateHolder.preferredName;
                    if (n == null) {
                        n = stateHolder.defaultName;
                    }
                    label = n;
                }
                // The held value is cast to Boolean. A non-Boolean value throws here.
                Boolean loading = (Boolean) isLoading.getValue();
                // A null held value passes the Boolean cast and reaches ToolbarButton as null.
                OrderComponents.ToolbarButton(label, actionData, loading, onConfirm, onBack, comp, 0);
                return Unit.INSTANCE;
            }
            // extra carries an Integer, passed second. onActionB and onActionC go fifth and sixth.
            case 7: {
                final FormState formState = (FormState) payload;
                final Integer perpsType = (Integer) extra;
                final Function0 updateSheet = (Function0) onActionA;
                final Function1 infoRowBuilder = (Function1) onResult;
                final Function0 onCancel = (Function0) onActionB;
                final Function0 onSubmit = (Function0) onActionC;

                final Composer composerObj7 = (Composer) composer;
                final int $changed7 = ((Integer) changed).intValue();
                EarnComposables.VaultScreen(formState, perpsType, updateSheet, infoRowBuilder, onCancel, onSubmit, composerObj7, AppUtils.reverseBitPairs(385));
                return Unit.INSTANCE;
            }
            // extra is cast to Function1 and passed fifth as titleBuilder, after onResult.
            // onActionC goes last.
            case 8: {
                final PerpsReviewFeature viewModel = (PerpsReviewFeature) payload;
                final Function0 onBack = (Function0) onActionA;
                final Function0 onDone = (Function0) onActionB;
                final Function1 infoRowFactory = (Function1) onResult;
                final Function1 titleBuilder = (Function1) extra;
                final Function0 onCancel = (Function0) onActionC;

                final Composer composerObj8 = (Composer) composer;
                final int $changed8 = ((Integer) changed).intValue();
                TextFieldComponents.Screen(viewModel, onBack, onDone, infoRowFactory, titleBuilder, onCancel, composerObj8, AppUtils.reverseBitPairs(27649));
                return Unit.INSTANCE;
            }
            // payload must be a List and is passed first. onResult comes second and onActionA
            // third.
            case 9: {
                final List items = (List) payload;
                final Function1 itemBuilder = (Function1) onResult;
                final Function0 headerAction = (Function0) onActionA;
                final Function1 lazyListBuilder = (Function1) extra;
                final Function0 onCancel = (Function0) onActionB;
                final Function0 onSubmit = (Function0) onActionC;

                final Composer composerObj9 = (Composer) composer;
                final int $changed9 = ((Integer) changed).intValue();
                ItemComposables.renderItems(items, itemBuilder, headerAction, lazyListBuilder, onCancel, onSubmit, composerObj9, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // onActionC is cast to DetailViewModel and passed second, between the payload and the
            // callbacks.
            case 10: {
                final RaffleContent raffle = (RaffleContent) payload;
                final DetailViewModel vm = (DetailViewModel) onActionC;
                final Function0 toggleShow = (Function0) onActionA;
                final Function0 navTransition = (Function0) onActionB;
                final Function1 navigateToMenu = (Function1) onResult;
                final Function1 identicon = (Function1) extra;

                final Composer composerObj10 = (Composer) composer;
                final int $changed10 = ((Integer) changed).intValue();
                OfferUiUtils.drawDetailScreen(raffle, vm, toggleShow, navTransition, navigateToMenu, identicon, composerObj10, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Neither string is checked. A null slot passes the String cast and reaches
            // drawScreenWithViewModel as null.
            case 11: {
                final String label1 = (String) payload;
                final String label2 = (String) onActionB;
                final DetailViewModel vm = (DetailViewModel) onActionC;
                final Function0 toggleShow = (Function0) onActionA;
                final Function1 navigateToMenu = (Function1) onResult;
                final Function1 identicon = (Function1) extra;

                final Composer composerObj11 = (Composer) composer;
                final int $changed11 = ((Integer) changed).intValue();
                OfferUiUtils.drawScreenWithViewModel(label1, label2, vm, toggleShow, navigateToMenu, identicon, composerObj11, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // This case checks skipping itself, then picks one of three renderings from the
            // payload's runtime class.
            case 12: {
                final AmountBase p = (AmountBase) payload;
                final Function0 toggleShow = (Function0) onActionA;
                final DetailViewModel vm = (DetailViewModel) onActionC;
                final Function0 navTransition = (Function0) onActionB;
                final Function1 navigateToMenu = (Function1) onResult;
                final Function1 identicon = (Function1) extra;

                int $dirty = ((Integer) changed).intValue();
                final ComposerImpl comp3 = (ComposerImpl) composer;
                final boolean $skipping = !comp3.shouldExecute(($dirty & 3) != 2, $dirty & 1);
                if ($skipping) {
                    comp3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final AmountBase dispatch = p;
                // A null payload raises the same composer error as an unmatched subtype. Only
                // AmountLoading, ErrorAmount and RaffleContent render.
                if (dispatch == null) {
                    throw ComposeErrors.createError(comp3, -1592629597, false);
                }
                if (dispatch instanceof AmountLoading) {
                    // Each state opens a replaceable group under its own key and closes it with
                    // endGroup(false). A change of state therefore replaces the content instead of
                    // reusing the other state's slots.
                    comp3.startReplaceableGroup(-1592628388);
                    // The loading state is a full-width box aligned by UiStyleHelper.CENTER,
                    // containing whatever ClientFactory.renderIcon emits.
                    Modifier fillMod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPol = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.CENTER, false);
                    // Long.hashCode folds the key hash to an int by XORing its high and low 32
                    // bits. For example, 0x100000002 gives 1 XOR 2 = 3.
                    int fp = Long.hashCode(comp3.getCompositeKeyHashCode());
                    CompositionLocalMap cl = comp3.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(comp3, fillMod);
                    RepeatableContentHost.DEFAULT_SETTING.getClass();
                    // This is paired with the endNode call after renderIcon. Content emitted
                    // between the two belongs to this node.
                    comp3.startReusableNode();
                    // A node is created on first insertion and reused afterwards. The four values
                    // below are set in the same order on both paths.
                    if (comp3.getInserting()) {
                        comp3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        comp3.useNode();
                    }
                    BinaryUtils.setValueIfChanged(comp3, boxPol, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(comp3, cl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(comp3, fp, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(comp3);
                    BinaryUtils.setValueIfChanged(comp3, composed, ComposeUiNode.Companion.getSetModifier());
                    // Only fixed arguments are used. The AmountLoading payload's contents are not
                    // read in this state.
                    ClientFactory.renderIcon(0, 3, 0L, comp3, null);
                    // endGroup(true) closes the node and endGroup(false) closes the replaceable
                    // group. This reverses the order they were opened.
                    comp3.endNode();
                    comp3.endReplaceGroup();
                } else if (dispatch instanceof ErrorAmount) {
                    comp3.startReplaceableGroup(-1592621541);
                    // The error state shows two string resources and passes toggleShow as its
                    // action.
                    ComposableSingletons$ButtonKt.renderEmptyState(null, UtilHelpers.stringResource(comp3, 2131953440), null, EmptyStateType.Error, UtilHelpers.stringResource(comp3, 2131953334), null, toggleShow, null, null, comp3, 3072, 421);
                    comp3.endReplaceGroup();
                } else if (dispatch instanceof RaffleContent) {
                    // The payload is cast to RaffleContent and passed with onActionB before
                    // onActionA and with flags 0.
                    comp3.startReplaceableGroup(-1592611689);
                    OfferUiUtils.drawDetailScreen((RaffleContent) dispatch, vm, navTransition, toggleShow, navigateToMenu, identicon, comp3, 0);
                    comp3.endReplaceGroup();
                } else {
                    throw ComposeErrors.createError(comp3, -1592629597, false);
                }
                // Reached only after one of the three rendering branches. Null and unmatched
                // payloads have already thrown.
                return Unit.INSTANCE;
            }
            // onActionB must be a SharedFlow and extra a Function2. Both are passed straight to
            // TransactionItem.
            case 13: {
                final RampData rampData = (RampData) payload;
                final SharedFlow accountVmProvider = (SharedFlow) onActionB;
                final Function1 amountTextProvider = (Function1) onResult;
                final Function1 applyCommentProperty = (Function1) onActionC;
                final Function2 attachScreen = (Function2) extra;
                final Function0 replaceUiState = (Function0) onActionA;

                final Composer composerObj13 = (Composer) composer;
                final int $changed13 = ((Integer) changed).intValue();
                WalletScreens.TransactionItem(rampData, accountVmProvider, amountTextProvider, applyCommentProperty, attachScreen, replaceUiState, composerObj13, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // RampMode is taken from extra and passed second, before the three Function0 slots.
            case 14: {
                final WalletStateHolder stateHolder = (WalletStateHolder) payload;
                final RampMode rampMode = (RampMode) extra;
                final Function0 onExit = (Function0) onActionA;
                final Function0 onInfo = (Function0) onActionB;
                final Function0 onToast = (Function0) onActionC;
                final Function1 onSearch = (Function1) onResult;

                final Composer composerObj14 = (Composer) composer;
                final int $changed14 = ((Integer) changed).intValue();
                AnalyticsEvents.RenderDialog(stateHolder, rampMode, onExit, onInfo, onToast, onSearch, composerObj14, AppUtils.reverseBitPairs(24585));
                return Unit.INSTANCE;
            }
            // None of the six slots goes to a renderer directly. All of them are captured by the
            // AssetListContent built below.
            case 15: {
                final List coins = (List) payload;
                final Coins balance = (Coins) onActionA;
                final LaunchGuard launchGuard = (LaunchGuard) onActionB;
                final Function2 onCoinClick = (Function2) onActionC;
                final QueryHolder queryState = (QueryHolder) extra;
                final String queryText = (String) onResult;

                final int $dirty = ((Integer) changed).intValue();
                final ComposerImpl comp = (ComposerImpl) composer;
                // Body runs only when shouldExecute allows it; otherwise skipToGroupEnd runs.
                if (comp.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // The box modifier is themed from the composer's current theme before fillSize
                    // with fraction 1.0 is applied.
                    Modifier fillW = SizeModifiers.fillSize(ThemeHelpers.themedModifier(Modifier.Companion, ThemeHelpers.currentTheme(comp), 14), 1.0f);
                    // Here the measure policy comes from rememberPair with two alignments, not
                    // from BoxKt as in the loading box of case 12.
                    MeasurePolicy boxPol = RememberHelper.rememberPair(AlignmentCenter.CENTER, Alignment.Companion.getStart(), comp, 0);
                    int fp = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap cl = comp.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(comp, fillW);
                    RepeatableContentHost.DEFAULT_SETTING.getClass();
                    // Paired with the endNode at the end of this branch. Both the sheet and the
                    // text below are emitted inside this node.
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        comp.useNode();
                    }
                    BinaryUtils.setValueIfChanged(comp, boxPol, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(comp, cl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(comp, fp, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(comp);
                    BinaryUtils.setValueIfChanged(comp, composed, ComposeUiNode.Companion.getSetModifier());
                    // The sheet's content is an AssetListContent capturing all six slot values,
                    // held through rememberLambda.
                    ModalSheet.renderSheet(null, null, 0L, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1956697394, true, new AssetListContent(coins, balance, launchGuard, onCoinClick, queryState, queryText), comp, 54),
                            comp, 12582912, 127);
                    // The text comes from a string resource and follows the sheet inside the same
                    // node. It reads no slot.
                    AuthRequestParams.renderText(UtilHelpers.stringResource(comp, 2131952000), null, 0, comp, 0);
                    // Closes the node opened by createNode or useNode above.
                    comp.endNode();
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This case does its own skip check. The State in onResult is read each time the body
            // runs, and renderAccount gets null as its first argument.
            case 16: {
                final AccountItem2 item = (AccountItem2) payload;
                final Function0 onPosition = (Function0) onActionA;
                final Function0 onRenderState = (Function0) onActionB;
                final Function0 onContext = (Function0) onActionC;
                final Function0 onResource = (Function0) extra;
                final State unregisterHolder = (State) onResult;

                final int $dirty = ((Integer) changed).intValue();
                final ComposerImpl composerObj16 = (ComposerImpl) composer;
                if (composerObj16.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // The holder's value is passed cast to Boolean.
                    AccountComponents.renderAccount(null, item, onPosition, onRenderState, onContext, onResource, (Boolean) unregisterHolder.getValue(), composerObj16, 0);
                } else {
                    composerObj16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // onActionA goes second and onActionB last, with the three Function1 slots between
            // them.
            case 17: {
                final WalletRepository8 repository = (WalletRepository8) payload;
                final Function0 onResult0 = (Function0) onActionA;
                final Function1 confirmCallback = (Function1) onResult;
                final Function1 onPollEnvelope = (Function1) onActionC;
                final Function1 onBlock = (Function1) extra;
                final Function0 onPollSuccess = (Function0) onActionB;

                final Composer composerObj17 = (Composer) composer;
                final int $changed17 = ((Integer) changed).intValue();
                ComposeComponents.renderScreen(repository, onResult0, confirmCallback, onPollEnvelope, onBlock, onPollSuccess, composerObj17, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 17.
            default: {
                // Any slot of a type other than these throws ClassCastException here, before the
                // composer is touched.
                final String text = (String) payload;
                final PolymorphicRoot root = (PolymorphicRoot) onActionA;
                final WithdrawMulticoinFragment fragment = (WithdrawMulticoinFragment) onActionB;
                final PanelMode mode = (PanelMode) onActionC;
                final DeeplinkHandler handler = (DeeplinkHandler) extra;
                final UtmParameters utmParams = (UtmParameters) onResult;

                final int $dirty = ((Integer) changed).intValue();
                int stability = WithdrawMulticoinFragment.$stable;
                final ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // Each callback is remembered and recreated only when its captured values change
                    boolean fragmentChanged = comp.changedInstance(fragment);
                    Object first = comp.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // ComposerSlots.EMPTY means no value is stored yet, as on first composition.
                    // The lambda is then built even if the fragment is unchanged.
                    if (fragmentChanged || first == empty) {
                        first = new LambdaDispatcher(fragment, (byte) 27);
                        comp.updateRememberedValue(first);
                    }
                    Function0 function = (Function0) first;
                    // The non-short-circuit | runs every changed check on each pass. With ||,
                    // later comparisons would be skipped and their stored values left stale. The
                    // mode is compared by ordinal.
                    boolean secondChanged = comp.changedInstance(fragment) | comp.changed(text) | comp.changed(mode.ordinal());
                    // mode.ordinal() in the check above needs a non-null mode. A null PanelMode
                    // throws before this block stores anything.
                    Object second = comp.rememberedValue();
                    if (secondChanged || second == empty) {
                        second = new SwitchingLambda(fragment, text, mode, (byte) 25);
                        comp.updateRememberedValue(second);
                    }
                    Function1 function1 = (Function1) second;
                    // Only the handler instance is checked. A change of fragment alone reuses the
                    // stored DeeplinkLambda.
                    boolean handlerChanged = comp.changedInstance(handler);
                    // The remembered values are read back in a fixed order. Moving these blocks
                    // would pair each value with another block's slot.
                    Object third = comp.rememberedValue();
                    if (handlerChanged || third == empty) {
                        third = new DeeplinkLambda(handler, (byte) 8);
                        comp.updateRememberedValue(third);
                    }
                    Function2 function2 = (Function2) third;
                    // Rebuilt when either the handler or the fragment instance changes.
                    boolean fourthChanged = comp.changedInstance(handler) | comp.changedInstance(fragment);
                    Object fourth = comp.rememberedValue();
                    if (fourthChanged || fourth == empty) {
                        fourth = new DispatchingLambda(handler, fragment, (byte) 22);
                        comp.updateRememberedValue(fourth);
                    }
                    // The fourth remembered value is cast to Function0.
                    NavigationComponents.renderWithdraw(text, root, function, function1, function2, (Function0) fourth, mode, utmParams, comp, 0);
                } else {
                    // Skipping also passes over the four remembered slots, so their stored lambdas
                    // stay in place for the next run.
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
