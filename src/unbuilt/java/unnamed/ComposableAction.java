/*
 * Function2 invoked with a Composer and a boxed Integer that replays one of two composable render
 * calls using four stored objects, two flags and a changed value. classId 0 sends four Strings to
 * DropdownMenu.render; any other value sends a modifier, action state, insets and layout scope to
 * ActionContent.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableAction implements Function2 {
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    /**
     * Sets classId 0; all four slots must be Strings because case 0 of invoke casts each one.
     */
    public ComposableAction(String first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * Sets classId 1 and spreads the arguments over the generic slots: modifier into first,
     * actionState into second, insets into third, layoutScope into fourth.
     */
    public ComposableAction(Modifier modifier, boolean firstFlag, boolean secondFlag, ActionState actionState, Insets2 insets, LayoutScope layoutScope, int changed) {
        this.classId = 1;
        this.first = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = actionState;
        this.third = insets;
        this.fourth = layoutScope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fourth;
                boolean firstValue = this.firstFlag;
                boolean secondValue = this.secondFlag;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DropdownMenu.render(firstText, secondText, thirdText, fourthText, firstValue, secondValue, composer, AppUtils.reverseBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 takes this branch, so the second constructor's value 1 is
            // never tested explicitly.
            default:
                Modifier modifier = (Modifier) this.first;
                boolean firstOption = this.firstFlag;
                boolean secondOption = this.secondFlag;
                ActionState actionState = (ActionState) this.second;
                Insets2 insets = (Insets2) this.third;
                LayoutScope layoutScope = (LayoutScope) this.fourth;
                Composer composerArg = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionContent.render(modifier, firstOption, secondOption, actionState, insets, layoutScope, composerArg, AppUtils.reverseBitPairs(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
