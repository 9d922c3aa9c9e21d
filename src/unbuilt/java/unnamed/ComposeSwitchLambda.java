/*
 * Holds up to five captured values plus a case number and, when invoked as a two-argument
 * function, routes them to one of 30 branches. Most branches treat the arguments as a Compose
 * Composer and an Integer and forward the captured values, cast to the types that branch expects,
 * to a single composable call. Branches 5, 13, 20 and 22 do their own composition work: they
 * decide from the integer whether to run or skip, remember callback objects in the composer's
 * slots, and then emit UI. Branch 21 instead takes two Floats, stores them in holders and starts a
 * press animation. Each constructor fixes how its arguments map onto the fields, and the branch
 * chosen by caseId must read them back with the same mapping, or a cast fails inside invoke.
 */
package unnamed;
import kotlin.Function;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

import android.os.BaseBundle;
import android.view.ViewGroup;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.DepositFragment;
import com.peldevex.deposit.screens.method.RampAsset;
import com.peldevex.portfolio.screens.raffle.RaffleFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Ref;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambda body for several composables; {@link #caseId} selects which one is rendered
 * and the remaining fields hold the captured values.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other byte value, including
     * negative ones, falls to the default branch that renders an account list.
     */
    public final byte caseId;
    /**
     * The five captured slots are untyped; the constructor that ran decides what each holds, and
     * invoke casts them back per case, so a caseId that does not match the stored values fails
     * with ClassCastException at invoke time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Fixes caseId to 23 and stores the arguments so that case 23 passes them to PaymentContent in
     * the order they arrive here: first, fifth, second, third, fourth.
     */
    public ComposeSwitchLambda(RampPaymentData rampPaymentData, Function1 function1, Function1 function12, Function0 function0, Function1 function13, int i) {
        this.caseId = (byte) 23;
        this.first = rampPaymentData;
        this.fifth = function1;
        this.second = function12;
        this.third = function0;
        this.fourth = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker compared against rememberedValue(); finding it means the slot holds nothing yet,
        // so the remember blocks below build and store a fresh callback on the first composition.
        Object configFlag = SentinelHolder.unsetSentinel;
        switch (this.caseId) {
            case 0:
                // Simple branches cast obj to the Composer and only check that obj2 is an Integer,
                // since getClass throws on null; the integer itself is not forwarded, and the
                // composable gets the value from AppUtils.reverseBitPairs as its final argument
                // instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EditTextBuilder editTextBuilder = (EditTextBuilder) this.first;
                // The field layout read here is the one set by the generic constructor taking two
                // Function0 values and a Function1: String in second, callbacks in third, fourth
                // and fifth.
                EditTextComposables.EditTextContent(editTextBuilder, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Function1) this.fifth, composer, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BuyCryptoContent.AmountSection((ShapeSpec2) this.first, (Float) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer2, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 2 and 3 read the same layout: fifth carries the RampAsset, which is passed
                // third, ahead of the two Function0 callbacks held in third and fourth.
                RampMethodComposables.DepositMethodContent((DepositViewModel) this.first, (WalletCurrency) this.second, (RampAsset) this.fifth, (Function0) this.third, (Function0) this.fourth, composer3, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                RampMethodComposables.RampMethodContent((RampMethodViewModel) this.first, (WalletCurrency) this.second, (RampAsset) this.fifth, (Function0) this.third, (Function0) this.fourth, composer4, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeState composeState = (ComposeState) this.first;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Modifier modifier3 = (Modifier) this.second;
                // The Modifier is stored in second but passed last, after the callbacks read from
                // third, fourth and fifth.
                BoxContent.BoxSection(composeState, function0, function02, function1, modifier3, composer5, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                // This branch uses the int: (intValue & 3) != 2 marks the call as needing work and
                // bit 0 goes to shouldExecute; for example 2 gives false and 0, while 3 gives true
                // and 1. When shouldExecute returns false the whole group is skipped with
                // skipToGroupEnd.
                int intValue = ((Integer) obj2).intValue();
                DepositContentState depositContentState = (DepositContentState) this.first;
                DepositFragment depositFragment = (DepositFragment) this.second;
                Account5 account5 = (Account5) this.third;
                UtmParameters utmParameters = (UtmParameters) this.fourth;
                DepositActionHandler depositActionHandler = (DepositActionHandler) this.fifth;
                int i = DepositFragment.stability;
                int i2 = intValue & 3;
                boolean changed = 2 != i2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                if (composerImpl.shouldExecute(changed, i3)) {
                    BaseBundle arguments = depositFragment.getArguments();
                    // The wallet id comes from the fragment's argument bundle and is null when the
                    // fragment has no arguments or the key is absent.
                    String string = arguments != null ? arguments.getString("arg_wallet_id") : null;
                    // The remembered callback wrapping the fragment is rebuilt only when a
                    // different fragment instance arrives or the slot is still empty, so
                    // recompositions with the same fragment reuse one object.
                    boolean i4 = composerImpl.changedInstance(depositFragment);
                    Object z = composerImpl.rememberedValue();
                    if (i4 || z == configFlag) {
                        z = new DispatchingInvoker(depositFragment, (byte) 11);
                        composerImpl.updateRememberedValue(z);
                    }
                    Function0 function03 = (Function0) z;
                    // The non-short-circuit | makes both changedInstance checks run on every pass,
                    // keeping the sequence of slots the composer reads identical between
                    // compositions; with || the second check could be skipped.
                    boolean z2 = composerImpl.changedInstance(depositFragment) | composerImpl.changedInstance(depositActionHandler);
                    Object z3 = composerImpl.rememberedValue();
                    if (z2 || z3 == configFlag) {
                        z3 = new MultiCaseAction(depositFragment, depositActionHandler, (byte) 2);
                        composerImpl.updateRememberedValue(z3);
                    }
                    // The two rememberedValue reads above must keep their order, because each read
                    // takes the next slot in the group and a reorder would hand each callback the
                    // other's stored object.
                    UtmComposablesKt.UtmContent(depositContentState, string, account5, utmParameters, function03, (Function1) z3, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Function2 lives in second and the Function0 in third, yet showActionList
                // takes the Function0 first; the two Modifiers come from fourth and fifth.
                UiHelpers3.showActionList((List) this.first, (Function0) this.third, (Function2) this.second, (Modifier) this.fourth, (Modifier) this.fifth, composer7, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here second is a String, and the Function1 in fifth is passed before the
                // Function0 in third.
                TradeUiHelpers.listSection((List) this.first, (String) this.second, (Function1) this.fifth, (Function0) this.third, (Modifier) this.fourth, composer8, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                WalletComposablesKt.showActionBar((WalletActionBarState) this.first, (PairingViewModel) this.second, (Function1) this.fifth, (Function1) this.fourth, (Function0) this.third, composer9, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Function1 kept in second goes last, after the two Function0 callbacks and
                // the Function1 in fifth.
                ConnectionViews.LedgerConnection((LedgerProgressView) this.first, (Function0) this.third, (Function0) this.fourth, (Function1) this.fifth, (Function1) this.second, composer10, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                PlanSections.PlanList((MoonPayPaymentViewModel) this.first, (Function0) this.third, (Function1) this.fifth, (Function0) this.fourth, (Function1) this.second, composer11, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 11 and 12 read the same layout and differ only in whether first holds a
                // FeeOption or a FeeQuote and which section builder is called.
                ComposeSectionBuilders.FeeOptionSection((FeeOption) this.first, (String) this.second, (Function1) this.fifth, (Function2) this.fourth, (Function0) this.third, composer12, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeSectionBuilders.FeeQuoteSection((FeeQuote) this.first, (String) this.second, (Function1) this.fifth, (Function2) this.fourth, (Function0) this.third, composer13, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                // Same run-or-skip test as the other composing branches: (intValue4 & 3) != 2
                // together with bit 0.
                int intValue4 = ((Integer) obj2).intValue();
                FiatAssetData fiatAssetData = (FiatAssetData) this.first;
                Function2 function2 = (Function2) this.fifth;
                String str2 = (String) this.second;
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fourth;
                boolean changed4 = 2 != (intValue4 & 3);
                ComposerImpl composerImpl4 = (ComposerImpl) composer14;
                if (composerImpl4.shouldExecute(changed4, intValue4 & 1)) {
                    Function0 onClick;
                    // Each path opens a replace group with its own key, even when it is empty, so
                    // the composer can tell which path ran before and drop the other path's slots
                    // when fiatAssetData switches between null and non-null.
                    if (fiatAssetData != null) {
                        composerImpl4.startReplaceGroup(798957134);
                        // The click callback is rebuilt when the Function2 changes or a different
                        // fiatAssetData instance arrives; a null fiatAssetData leaves onClick
                        // null.
                        boolean z8 = composerImpl4.changed(function2) | composerImpl4.changedInstance(fiatAssetData);
                        Object z9 = composerImpl4.rememberedValue();
                        if (z8 || z9 == configFlag) {
                            z9 = new SwitchingInvoker(function2, fiatAssetData, (byte) 13);
                            composerImpl4.updateRememberedValue(z9);
                        }
                        onClick = (Function0) z9;
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(799070160);
                        composerImpl4.endReplaceGroup();
                        onClick = null;
                    }
                    ComposableLambda subtitle = null;
                    // A subtitle is built only when second holds a non-null String, by wrapping
                    // that String in a remembered composable lambda; otherwise TopBar receives
                    // null.
                    if (str2 != null) {
                        composerImpl4.startReplaceGroup(799168151);
                        subtitle = ComposableLambdaKt.rememberComposableLambda(-136958482, true, new TextContentLambda(str2, (byte) 4), composerImpl4, 54);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(799334032);
                        composerImpl4.endReplaceGroup();
                    }
                    long color = AppBarColors.DEFAULT;
                    Integer navigationIcon = 2131231098;
                    Integer actionIcon = 2131231108;
                    // The callback from third is passed beside the navigationIcon id and the one
                    // from fourth beside the actionIcon id; the other TopBar arguments are fixed
                    // values.
                    TopBarComposables.TopBar(TopBarStyle.DEFAULT, null, onClick, subtitle, false, null, navigationIcon, function04, null, false, null, actionIcon,
                            function05, true, false, 0.0F, color, 0L, 0L, null, composerImpl4, 6, 12804096, 0, 1904242);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                TradeOrderScreens.renderStatusContent((WalletBalance2) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer15, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentComposablesKt.ListState((ObservableList) this.first, (BannerInfo) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer16, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                PerpsMarketComposablesKt.BottomSheet((HleValue) this.first, (LazyPagingItems) this.second, (Map) this.third, (Function2) this.fourth, (Function2) this.fifth, composer17, AppUtils.reverseBitPairs(65));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextFieldComponents.ReceiptField((String) this.second, (ReceiptSection) this.first, (String) this.fifth, (Function0) this.third, (Function0) this.fourth, composer18, AppUtils.reverseBitPairs(65));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                KeyEventUtils.SelectableList((String) this.second, (List) this.first, (Function0) this.third, (Function2) this.fourth, (Modifier) this.fifth, composer19, AppUtils.reverseBitPairs(24577));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldElementOps2.InputRow((String) this.second, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, (Function0) this.first, composer20, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                // Emits one layout node by hand: the modifier is wrapped with a remembered
                // state-setting callback, a node is created or reused, its measure policy,
                // composition locals, key hash and modifier are set, and two child contents are
                // emitted inside it before endNode closes it.
                int intValue2 = ((Integer) obj2).intValue();
                Modifier modifier32 = (Modifier) this.first;
                MutableState state = (MutableState) this.second;
                ComposableLambda content = (ComposableLambda) this.fourth;
                ImageSource imageSource = (ImageSource) this.fifth;
                Function0 function06 = (Function0) this.third;
                int i5 = intValue2 & 3;
                boolean changed2 = 2 != i5;
                int i6 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer21;
                if (composerImpl2.shouldExecute(changed2, i6)) {
                    // Remembered with no key check, so the StateSetterFunction over the captured
                    // state is built only on the first composition and reused on later passes.
                    Object z4 = composerImpl2.rememberedValue();
                    if (z4 == configFlag) {
                        z4 = new StateSetterFunction(state, (byte) 23);
                        composerImpl2.updateRememberedValue(z4);
                    }
                    Modifier g = ErrorMapper3.withCallback(modifier32, (Function1) z4);
                    MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.TOP_START, true);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap m = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier f = ComposedModifierKt.materializeModifier(composerImpl2, g);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl2.startReusableNode();
                    // getInserting is true when the node does not exist yet, so a new node is
                    // constructed; on later passes the existing node is taken with useNode.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    // These updates target the node opened above, so they must run after
                    // createNode or useNode and before endNode.
                    BinaryUtils.setValueIfChanged(composerImpl2, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl2, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl2, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl2);
                    BinaryUtils.setValueIfChanged(composerImpl2, f, ComposeUiNode.Companion.getSetModifier());
                    // content and imageSource.Content are called while the node is open, so what
                    // they emit lands inside it, content first and the image source's content
                    // after.
                    content.invoke(composerImpl2, Integer.valueOf(0));
                    imageSource.Content(function06, composerImpl2, 6);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Unlike the other branches, obj and obj2 are Floats here; they are written into
                // the first and second holders, which then go with the ObjectRef in third, the
                // holder in fourth and the ViewGroup in fifth to animatePress along with fixed
                // constants.
                FloatHolder2 floatHolder2 = (FloatHolder2) this.first;
                FloatHolder2 floatHolder22 = (FloatHolder2) this.second;
                Ref.ObjectRef stateHolder3 = (Ref.ObjectRef) this.third;
                FloatHolder2 floatHolder23 = (FloatHolder2) this.fourth;
                ViewGroup viewGroup = (ViewGroup) this.fifth;
                floatHolder2.value = ((Float) obj).floatValue();
                floatHolder22.value = ((Float) obj2).floatValue();
                ViewPressHelper.animatePress(stateHolder3, floatHolder23, viewGroup, floatHolder2, floatHolder22, 0.985f, 120L, ViewPressHelper.DEFAULT_INTERPOLATOR, 0L);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                // second holds str4 and first holds str5, and drawScreenWithViewModel takes str4
                // first; the constructor taking two Strings stores them in that swapped order.
                int intValue3 = ((Integer) obj2).intValue();
                String str4 = (String) this.second;
                String str5 = (String) this.first;
                DeeplinkDataHolder deeplinkDataHolder = (DeeplinkDataHolder) this.third;
                RaffleFragment raffleFragment = (RaffleFragment) this.fourth;
                DeeplinkHandler deeplinkHandler2 = (DeeplinkHandler) this.fifth;
                int i8 = RaffleFragment.stability;
                int i9 = intValue3 & 3;
                boolean changed3 = 2 != i9;
                ComposerImpl composerImpl3 = (ComposerImpl) composer23;
                if (composerImpl3.shouldExecute(changed3, intValue3 & 1)) {
                    // Three callbacks are remembered in a fixed slot order: the first keyed on the
                    // fragment instance, the second on the handler instance and str4, the third on
                    // the handler alone.
                    boolean i10 = composerImpl3.changedInstance(raffleFragment);
                    Object z5 = composerImpl3.rememberedValue();
                    if (i10 || z5 == configFlag) {
                        z5 = new DispatchingFunction3(raffleFragment, (byte) 21);
                        composerImpl3.updateRememberedValue(z5);
                    }
                    Function0 function07 = (Function0) z5;
                    // changed compares str4 by equality while changedInstance compares the handler
                    // by identity, and | keeps both checks running so the slot sequence never
                    // varies.
                    boolean h = composerImpl3.changedInstance(deeplinkHandler2) | composerImpl3.changed(str4);
                    Object z6 = composerImpl3.rememberedValue();
                    if (h || z6 == configFlag) {
                        z6 = new LambdaDispatcher4(deeplinkHandler2, str4, (byte) 19);
                        composerImpl3.updateRememberedValue(z6);
                    }
                    Function1 function13 = (Function1) z6;
                    boolean i12 = composerImpl3.changedInstance(deeplinkHandler2);
                    Object z7 = composerImpl3.rememberedValue();
                    if (i12 || z7 == configFlag) {
                        z7 = new SwitchCallback(deeplinkHandler2, (byte) 8);
                        composerImpl3.updateRememberedValue(z7);
                    }
                    OfferUiUtils.drawScreenWithViewModel(str4, str5, deeplinkDataHolder, function07, function13, (Function1) z7, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads the layout written by the constructor that fixes caseId to 23.
                RampPaymentComposables.PaymentContent((RampPaymentData) this.first, (Function1) this.fifth, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, composer24, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                // third holds a SelectClauseDefaults and fourth a Function2, the layout of the
                // generic constructor that takes a Function1 for fifth and an untyped Function for
                // fourth.
                SelectorComposables.SelectorContent((SelectorModel) this.first, (String) this.second, (SelectClauseDefaults) this.third, (Function1) this.fifth, (Function2) this.fourth, composer25, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 25 and 26 share a layout; only the type in first, a WalletTokenLoader or
                // an ArrayList, and the composable called differ.
                TokenListComposables.TokenLoaderContent((WalletTokenLoader) this.first, (String) this.second, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, composer26, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                TokenListComposables.TokenListContent((ArrayList) this.first, (String) this.second, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, composer27, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                // third carries the LazyListState here, so this case needs a constructor that
                // leaves third untyped.
                ShelfComposables.ShelfContent((ShelfItem) this.first, (MarketListKey) this.second, (LazyListState) this.third, (Function1) this.fifth, (Function1) this.fourth, composer28, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                WalletKindComposables.KindList((List) this.first, (WalletKind2) this.second, (Function1) this.fifth, (Function0) this.third, (Modifier) this.fourth, composer29, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for every caseId value that no case names; fourth must hold a Map and
                // second an AccountItem2, or the casts throw.
                AppUi.AccountList((List) this.first, (AccountItem2) this.second, (Function1) this.fifth, (Function0) this.third, (Map) this.fourth, composer30, AppUtils.reverseBitPairs(3073));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets case 20, putting the ComposableLambda in fourth and the Function0 in third, as that
     * branch reads them.
     */
    public ComposeSwitchLambda(Modifier modifier3, MutableState state, ComposableLambda content, ImageSource imageSource, Function0 function0) {
        this.caseId = (byte) 20;
        this.first = modifier3;
        this.second = state;
        this.fourth = content;
        this.fifth = imageSource;
        this.third = function0;
    }

    /**
     * Case 10: the trailing Function1 is stored in second, and the branch passes it last to
     * PlanList.
     */
    public ComposeSwitchLambda(MoonPayPaymentViewModel moonPayPaymentViewModel, Function0 function0, Function1 function1, Function0 function02, Function1 function12, int i) {
        this.caseId = (byte) 10;
        this.first = moonPayPaymentViewModel;
        this.third = function0;
        this.fifth = function1;
        this.fourth = function02;
        this.second = function12;
    }

    /**
     * Case 13: first may be null, in which case the branch builds no click callback, and second
     * may be null, in which case no subtitle is made.
     */
    public ComposeSwitchLambda(FiatAssetData fiatAssetData, Function2 function2, String str, Function0 function0, Function0 function02) {
        this.caseId = (byte) 13;
        this.first = fiatAssetData;
        this.fifth = function2;
        this.second = str;
        this.third = function0;
        this.fourth = function02;
    }

    /**
     * Stores arguments straight through first to fifth; the caller's byte picks the case, and
     * nothing here checks that the values suit it.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Serializable serializable, Object obj3, Object obj4, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Same straight order, but fourth and fifth must be Kotlin Function objects, as in case 16
     * where both are read as Function2.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Function baseSettings, Function baseSettings2, int i, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = baseSettings;
        this.fifth = baseSettings2;
    }

    /**
     * Stores its third argument in fifth and the Function0 in third, the layout cases 2 and 3 read
     * with a RampAsset in fifth.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Function0 function0, Object obj4, int i, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.fifth = obj3;
        this.third = function0;
        this.fourth = obj4;
    }

    /**
     * Stores the Function1 in fifth and the untyped Function in fourth while third stays untyped,
     * fitting cases such as 24 and 27.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Function1 function1, Function baseSettings, int i, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = function1;
        this.fourth = baseSettings;
    }

    /**
     * third is always a Function0 and fifth a Function1 here, the layout read by cases like 11 and
     * 12.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Function1 function1, Function baseSettings, Function0 function0, int i, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.fifth = function1;
        this.fourth = baseSettings;
        this.third = function0;
    }

    /**
     * Places its last object argument in second; case 9 reads that slot as a Function1 and case 0
     * as a String.
     */
    public ComposeSwitchLambda(Object obj, Function0 function0, Function0 function02, Function1 function1, Object obj2, int i, byte b) {
        this.caseId = b;
        this.first = obj;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function1;
        this.second = obj2;
    }

    /**
     * Case 17: the first String goes to second and the ReceiptSection to first; ReceiptField
     * receives them back in constructor order.
     */
    public ComposeSwitchLambda(String str, ReceiptSection receiptSection, String str2, Function0 function0, Function0 function02, int i) {
        this.caseId = (byte) 17;
        this.second = str;
        this.first = receiptSection;
        this.fifth = str2;
        this.third = function0;
        this.fourth = function02;
    }

    /**
     * Case 22: the strings are stored swapped, the first String in second and the second in first.
     */
    public ComposeSwitchLambda(String str, String str2, DeeplinkDataHolder deeplinkDataHolder, RaffleFragment raffleFragment, DeeplinkHandler deeplinkHandler) {
        this.caseId = (byte) 22;
        this.second = str;
        this.first = str2;
        this.third = deeplinkDataHolder;
        this.fourth = raffleFragment;
        this.fifth = deeplinkHandler;
    }

    /**
     * Case 18: the String is kept in second and the List in first, both passed to SelectableList
     * in constructor order.
     */
    public ComposeSwitchLambda(String str, List list, Function0 function0, Function2 function2, Modifier modifier3, int i) {
        this.caseId = (byte) 18;
        this.second = str;
        this.first = list;
        this.third = function0;
        this.fourth = function2;
        this.fifth = modifier3;
    }

    /**
     * Case 19: the last Function0 is stored in first and passed last to InputRow.
     */
    public ComposeSwitchLambda(String str, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseId = (byte) 19;
        this.second = str;
        this.fifth = function1;
        this.third = function0;
        this.fourth = function02;
        this.first = function03;
    }

    /**
     * Case 6: the Function2 goes to second and the two Modifiers to fourth and fifth.
     */
    public ComposeSwitchLambda(List list, Function0 function0, Function2 function2, Modifier modifier3, Modifier modifier32, int i) {
        this.caseId = (byte) 6;
        this.first = list;
        this.third = function0;
        this.second = function2;
        this.fourth = modifier3;
        this.fifth = modifier32;
    }
}
