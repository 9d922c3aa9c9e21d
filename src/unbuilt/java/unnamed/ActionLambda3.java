/*
 * Function2 invoked with a Composer and a boxed Integer that replays one of four composable calls,
 * chosen by classId, with three stored arguments and a stored defaults byte. The caller's Integer
 * is unboxed, but its value does not reach the callees; each branch passes
 * AppUtils.reverseBitPairs(1) as its flags instead. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionLambda3 implements Function2 {
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte defaults;

    /**
     * Fixes classId to 1 and stores colors, isShown and context as first, second and third, the
     * slots that case 1 of invoke reads them from.
     */
    public ActionLambda3(Modifier context,
            ContextMenuColors colors,
            Function1 isShown,
            int changed,
            int defaults) {
        this.classId = 1;
        this.third = context;
        this.first = colors;
        this.second = isShown;
        // Narrowing to byte keeps only the low 8 bits: 255 is stored as -1 and reaches the callee
        // as -1 once widened back to int.
        this.defaults = (byte) defaults;
    }

    /**
     * General form: the caller picks classId and must supply first, second and third of the types
     * the matching invoke branch casts to, or invoke throws ClassCastException.
     */
    public ActionLambda3(byte classId, int changed, int defaults, Object first, Object second, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0: {
                AmountSide amountSide = (AmountSide) this.first;
                Function3 suspendFunction3 = (Function3) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                ContentHelpers.showItemDetails(amountSide, suspendFunction3, modifier,
                        composerArg, AppUtils.reverseBitPairs(1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.third;
                ContextMenuColors colors = (ContextMenuColors) this.first;
                Function1 isShown = (Function1) this.second;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = AppUtils.reverseBitPairs(1);
                ContextMenuHelpers.showContextMenu(modifier, colors, isShown, composerArg, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                CharSequence charSequence = (CharSequence) this.first;
                CharSequence secondSequence = (CharSequence) this.second;
                String text = (String) this.third;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = AppUtils.reverseBitPairs(1);
                LayoutHelpers.labeledText(charSequence, secondSequence, text, composerArg, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Every classId other than 0, 1 and 2 lands here and treats all three slots as
            // Strings.
            default: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = AppUtils.reverseBitPairs(1);
                PaymentComposablesKt.paymentDetails(firstText, secondText, thirdText, composerArg, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
