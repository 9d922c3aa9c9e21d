/*
 * A restartable composable call that re-runs one of four composables with arguments captured
 * earlier. Each constructor stores its arguments in the shared Object slots and fixes kind.
 * invoke, given the Composer as its first argument, casts the slots back according to kind and
 * calls the payment screen, the dialog, the label row or the status block. Each constructor maps
 * its parameters to the slots differently, so a constructor and its invoke branch must be changed
 * together.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArgsFunction2 implements Function2 {
    /**
     * The single boolean argument of every variant, passed straight through to the callee.
     */
    public final boolean flag;
    public final Object first;
    /**
     * 0 is the payment screen, 1 the dialog and 2 the label row. 3, and any other value, reaches
     * invoke's default branch, the status block.
     */
    public final byte kind;
    public final Object sixth;
    public final Object fifth;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * kind 2: the modifier goes in first and the three CharSequences in third, fourth and fifth.
     * The first String goes in sixth and the second String in second.
     */
    public ArgsFunction2(Modifier modifier3, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, boolean bl, String string, String string2, int n) {
        this.kind = 2;
        this.first = modifier3;
        this.third = charSequence;
        this.fourth = charSequence2;
        this.fifth = charSequence3;
        this.flag = bl;
        this.sixth = string;
        this.second = string2;
    }

    /**
     * kind 0: the view model goes in first and the Function1 in second. The four Function0s go in
     * third, fourth, fifth and sixth, in parameter order.
     */
    public ArgsFunction2(PerpsDepositViewModel perpsDepositViewModel, boolean bl, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, int n) {
        this.kind = 0;
        this.first = perpsDepositViewModel;
        this.flag = bl;
        this.third = function0;
        this.second = function1;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = function04;
    }

    /**
     * kind 1: the first String goes in first and the second String in fifth. The DialogAction goes
     * in sixth, the Function1 in second, and the two Function0s in third and fourth.
     */
    public ArgsFunction2(String string, boolean bl, String string2, DialogAction dialogAction, Function1 function1, Function0 function0, Function0 function02, int n) {
        this.kind = 1;
        this.first = string;
        this.flag = bl;
        this.fifth = string2;
        this.sixth = dialogAction;
        this.second = function1;
        this.third = function0;
        this.fourth = function02;
    }

    /**
     * kind 3: the modifier goes in first and the account item in second. The four Function0s go in
     * third to sixth, in parameter order.
     */
    public ArgsFunction2(Modifier modifier3, AccountItem2 accountItem2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean bl, int n) {
        this.kind = 3;
        this.first = modifier3;
        this.second = accountItem2;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = function04;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first argument, the Composer, is read. Every branch returns Unit.
        switch (this.kind) {
            case 0: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposablesKt.PaymentScreen((PerpsDepositViewModel) this.first, this.flag, (Function0) this.third, (Function1) this.second, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Composer) object, n);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers2.showDialog((String) this.first, this.flag, (String) this.fifth, (DialogAction) this.sixth, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) object, n);
                return Unit.INSTANCE;
            }
            case 2: {
                // These casts throw ClassCastException if a slot holds another type. Only the kind
                // 2 constructor fills the slots this way, so the mapping must match it.
                Modifier modifier3 = (Modifier) this.first;
                CharSequence charSequence = (CharSequence) this.third;
                CharSequence charSequence2 = (CharSequence) this.fourth;
                CharSequence charSequence3 = (CharSequence) this.fifth;
                String string = (String) this.sixth;
                String string2 = (String) this.second;
                int n = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeLabels.LabelRow(modifier3, charSequence, charSequence2, charSequence3, this.flag, string, string2, (Composer) object, n);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier3 = (Modifier) this.first;
                AccountItem2 accountItem2 = (AccountItem2) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Function0 function04 = (Function0) this.sixth;
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                StatusComposables.StatusBlock(modifier3, accountItem2, function0, function02, function03, function04, this.flag, (Composer) object, n);
                return Unit.INSTANCE;
            }
        }
    }
}
