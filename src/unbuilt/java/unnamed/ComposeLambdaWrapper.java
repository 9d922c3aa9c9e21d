/*
 * Renders one of seven composables from a single two-argument function object, with a kind byte
 * picking which one. Each constructor records its kind, stores five arguments in the Object slots
 * first to fifth and one boolean in flag. When invoke is called with the composer and an Integer,
 * it reads all five slots, casts them back to the types for that kind and passes them, with flag
 * and the composer, to the matching composable. Kind 0 alone checks the composer's skip state and
 * wraps its call in replace groups; the other kinds call straight through.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * One function object serving seven composables, selected by kind. Each constructor fills the five
 * slots in its own order, and invoke must read them back in that same order.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * The type held in each slot depends on kind. invoke casts every slot back by kind, so a
     * constructor and its case in invoke must agree or the cast fails there.
     */
    public final Object first;
    /**
     * Every composable receives this as its boolean argument; kind 6 passes it first to
     * renderSwitch.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    /**
     * Each constructor sets this to a value from 0 to 6. invoke has cases 0 to 5 and sends every
     * other value, including 6, to the renderSwitch case.
     */
    public final byte kind;
    public final Object second;
    public final Object third;

    public ComposeLambdaWrapper(Modifier modifier3, CharSequence charSequence, CharSequence charSequence2, ComposeIcon composeIcon, CharSequence charSequence3, boolean z, int i) {
        this.kind = (byte) 5;
        this.first = modifier3;
        this.second = charSequence;
        this.third = charSequence2;
        this.fourth = composeIcon;
        this.fifth = charSequence3;
        this.flag = z;
    }

    /**
     * For kind 3, function0 goes into fifth and modifier3 into fourth. invoke depends on this
     * layout.
     */
    public ComposeLambdaWrapper(ListItemState listItemState, String str, Function0 function0, Function0 function02, boolean z, Modifier modifier3, int i) {
        this.kind = (byte) 3;
        this.first = listItemState;
        this.second = str;
        this.fifth = function0;
        this.third = function02;
        this.flag = z;
        this.fourth = modifier3;
    }

    /**
     * For kind 2 the first callback is kept in fifth, and the rest fill first to fourth in order.
     */
    public ComposeLambdaWrapper(Function0 function0, Function0 function02, Function0 function03, Function2 function2, Function2 function22, boolean z, int i) {
        this.kind = (byte) 2;
        this.fifth = function0;
        this.first = function02;
        this.second = function03;
        this.third = function2;
        this.fourth = function22;
        this.flag = z;
    }

    /**
     * For kind 1 the second argument goes into fifth and function02 into third. invoke reads them
     * from those slots.
     */
    public ComposeLambdaWrapper(String str, Function0 function0, PerpsScreenState perpsScreenState, boolean z, Function0 function02, Function1 function1, int i) {
        this.kind = (byte) 1;
        this.first = str;
        this.second = perpsScreenState;
        this.third = function02;
        this.fourth = function1;
        this.fifth = function0;
        this.flag = z;
    }

    /**
     * Kind 4 puts function1 in fourth and the two later Strings in second and third. invoke
     * restores the order str, function1, str2, str3, function12 when it calls LevelInputRow.
     */
    public ComposeLambdaWrapper(String str, Function1 function1, String str2, String str3, Function1 function12, boolean z, int i) {
        this.kind = (byte) 4;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = function1;
        this.fifth = function12;
        this.flag = z;
    }

    /**
     * Kind 6 stores uiStyleHelper in first. invoke calls renderSwitch on it, so a null here only
     * surfaces when invoke runs.
     */
    public ComposeLambdaWrapper(ComposeKeys uiStyleHelper, boolean z, Insets2 insets2, Modifier modifier3, SwitchStyle switchStyle, LayoutScope layoutScope, int i) {
        this.kind = (byte) 6;
        this.first = uiStyleHelper;
        this.flag = z;
        this.second = insets2;
        this.third = modifier3;
        this.fourth = switchStyle;
        this.fifth = layoutScope;
    }

    /**
     * Kind 0 may hold a null buyCryptoAmountField; invoke then records an empty replace group and
     * does not call PaymentMethodCard.
     */
    public ComposeLambdaWrapper(BuyCryptoAmountField buyCryptoAmountField, IconSpec iconSpec, BuyCryptoReceive2 buyCryptoReceive2, boolean z, Function1 function1, Function0 function0) {
        this.kind = (byte) 0;
        this.first = buyCryptoAmountField;
        this.second = iconSpec;
        this.third = buyCryptoReceive2;
        this.flag = z;
        this.fourth = function1;
        this.fifth = function0;
    }

    /**
     * obj is the composer and obj2 is an Integer. Only kind 0 reads the integer's bits; the other
     * kinds pass their slots and flag straight to their composable.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean changed;
        int lowBit;
        // The slots are read into locals once, and each case casts them to its own types.
        byte b = this.kind;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0:
                BuyCryptoAmountField buyCryptoAmountField = (BuyCryptoAmountField) obj7;
                IconSpec iconSpec = (IconSpec) obj6;
                BuyCryptoReceive2 buyCryptoReceive2 = (BuyCryptoReceive2) obj5;
                Function1 function1 = (Function1) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                // obj2 is unboxed directly, so a null Integer throws before anything is drawn.
                int iIntValue = ((Integer) obj2).intValue();
                // Worked values: flags 2 give changed = false, while flags 0, 1 or 3 give true.
                // lowBit is bit 0 of the same value.
                changed = (iIntValue & 3) != 2;
                lowBit = iIntValue & 1;
                // The group and remember calls below are made on the concrete ComposerImpl, so the
                // composer must be of that type.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when R returns true; otherwise U is called instead.
                if (composerImpl.shouldExecute(changed, lowBit)) {
                    // The null and non-null branches pass different keys to a0, and each closes
                    // with r(false). Keep every a0 matched with exactly one r(false).
                    if (buyCryptoAmountField != null) {
                        // The two branches use different group keys, so the composer can tell
                        // which branch's content sits at this position.
                        composerImpl.startReplaceGroup(-1136173287);
                        Object objM = composerImpl.rememberedValue();
                        // The slot holds yq3.a only the first time through. A DependencyFactory2
                        // is then created and stored with k0, so later passes reuse the same
                        // instance.
                        if (objM == Composer.Companion.getEmpty()) {
                            objM = new DependencyFactory2((byte) 7);
                            composerImpl.updateRememberedValue(objM);
                        }
                        // iconSpec is passed ahead of buyCryptoAmountField, the reverse of the
                        // slot order. The remembered DependencyFactory2 is passed as a Function0
                        // after a literal false.
                        CheckoutComposables.PaymentMethodCard(iconSpec, buyCryptoAmountField, buyCryptoReceive2, this.flag, function1, function0, false, (Function0) objM, composerImpl, 14155776);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The null case still opens and closes a group under its own key, so one
                        // group is recorded whichever branch runs.
                        composerImpl.startReplaceGroup(-1135741116);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // This is taken when shouldExecute returns false; the composer skips this
                    // group's content.
                    composerImpl.skipToGroupEnd();
                }
                // Every case returns Unit.INSTANCE, the result the Function2 contract expects
                // here.
                return Unit.INSTANCE;

            case 1:
                String str = (String) obj7;
                Function0 function02 = (Function0) obj3;
                PerpsScreenState perpsScreenState = (PerpsScreenState) obj6;
                Function0 function03 = (Function0) obj5;
                Function1 function12 = (Function1) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed but its value is not forwarded; PerpsScreen gets
                // updateChangedFlags(1) as its flags, as kinds 2 to 5 do. function0 is read back
                // from fifth, so the arguments arrive in constructor order.
                TradeScreens.PerpsScreen(str, function02, perpsScreenState, this.flag, function03, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 2:
                Function0 function04 = (Function0) obj3;
                // Kind 2 passes fifth first and then first to fourth, undoing its constructor's
                // layout.
                Function0 function05 = (Function0) obj7;
                Function0 function06 = (Function0) obj6;
                Function2 function2 = (Function2) obj5;
                Function2 function22 = (Function2) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers3.KoinViewModelContent(function04, function05, function06, function2, function22, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 3:
                ListItemState listItemState = (ListItemState) obj7;
                String str2 = (String) obj6;
                // Kind 3 reads its first callback from fifth and its Modifier from fourth, where
                // its constructor put them.
                Function0 function07 = (Function0) obj3;
                Function0 function08 = (Function0) obj5;
                Modifier modifier3 = (Modifier) obj4;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConfettiAnimationsKt.ActionBar(listItemState, str2, function07, function08, this.flag, modifier3, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 4:
                String str3 = (String) obj7;
                Function1 function13 = (Function1) obj4;
                String str4 = (String) obj6;
                String str5 = (String) obj5;
                Function1 function14 = (Function1) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TradeTargets.LevelInputRow(str3, function13, str4, str5, function14, this.flag, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 5:
                // Kind 5 slots are already in argument order, so they are passed first to fifth.
                Modifier modifier32 = (Modifier) obj7;
                CharSequence charSequence = (CharSequence) obj6;
                CharSequence charSequence2 = (CharSequence) obj5;
                ComposeIcon composeIcon = (ComposeIcon) obj4;
                CharSequence charSequence3 = (CharSequence) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils2.LabeledInfoRow(modifier32, charSequence, charSequence2, composeIcon, charSequence3, this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                // Any kind outside 0 to 5 lands here, but only the kind 6 constructor fills the
                // slots with these types.
                ComposeKeys uiStyleHelper = (ComposeKeys) obj7;
                Insets2 insets2 = (Insets2) obj6;
                Modifier modifier33 = (Modifier) obj5;
                SwitchStyle switchStyle = (SwitchStyle) obj4;
                LayoutScope layoutScope = (LayoutScope) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the composable is a method on the first slot, and updateChangedFlags gets
                // its own constant instead of 1.
                uiStyleHelper.renderSwitch(this.flag, insets2, modifier33, switchStyle, layoutScope, composer7, RecomposeScopeImplKt.updateChangedFlags(114822145));
                return Unit.INSTANCE;
        }
    }

}
