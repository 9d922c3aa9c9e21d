/*
 * Function2 taking a Composer and an Integer that chooses one of three composables by classId and
 * calls it with the captured object, the stored type and flags derived from the stored changed
 * value. Case 0 calls ActionItem with a Function0, case 1 calls depositSteps with a Modifier, and
 * any other id calls SettingsCard with a ScrollableStateImpl.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LambdaFunction implements Function2 {
    public final byte classId;
    public final int $type;
    public final Object $viewModel;
    public final int $$changed;

    /**
     * Fixes classId at 2, so invoke always takes the SettingsCard branch.
     */
    public LambdaFunction(int type, int changed, ScrollableStateImpl viewModel, int flags) {
        this.classId = (byte) 2;
        this.$type = type;
        this.$$changed = changed;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        byte id = this.classId;
        Object captured = this.$viewModel;
        int changed = this.$$changed;
        int type = this.$type;
        switch (id) {
            case 0:
                Function0 function0 = (Function0) captured;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags, so
                // a changed value of 6 becomes 7.
                SchemaRegistry.ActionItem(function0, type, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier3 = (Modifier) captured;
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                DepositAnimations.depositSteps(type, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer2, modifier3);
                return Unit.INSTANCE;
            default:
                ScrollableStateImpl scrollableStateImpl = (ScrollableStateImpl) captured;
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Unlike the other branches, changed goes in as a plain argument and the flags are
                // built from 1 alone.
                ComposeStyles.SettingsCard(type, changed, scrollableStateImpl, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * classId picks the branch, and viewModel must fit that branch's cast (Function0 for 0,
     * Modifier for 1, ScrollableStateImpl otherwise) or invoke throws ClassCastException.
     */
    public LambdaFunction(byte classId, int type, int changed, Object viewModel) {
        this.classId = classId;
        this.$type = type;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }
}
