/*
 * Two-argument function object that stores captured arguments. When invoked with a Composer and an
 * Integer, it switches on kind to call one of three composable functions. The first constructor
 * fixes kind 0 and carries a value, a modifier, a computation, a tag and composable content. The
 * second takes the kind from the caller, with a list and three callbacks. Each field is cast back
 * to the type its branch expects, so a mismatch between kind and the constructor used fails with
 * ClassCastException.
 */
package unnamed;
import kotlin.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ShortTagFunction2 implements Function2 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final String tag;
    /**
     * changed is truncated to 16 bits. For example, 70000 is stored as 70000 - 65536 = 4464, and
     * that truncated value is what invoke passes on.
     */
    public final short code;
    public final Function arg4;

    public ShortTagFunction2(Object arg1, Modifier arg2, Computation arg3, String tag, int changed, ComposableLambda arg4, int flags) {
        this.kind = 0;

        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.tag = tag;
        this.code = (short) changed;
        this.arg4 = (Function) arg4;
    }

    /**
     * Kind 1 shows a list dialog, and any other kind except 0 shows a filter sheet. The
     * filter-sheet branch needs items to be an ArrayList.
     */
    public ShortTagFunction2(List items, String tag, Function1 arg2, Function0 arg3, Function1 arg4, int changed, byte kind) {
        this.kind = kind;

        this.arg1 = items;
        this.tag = tag;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = (Function) arg4;
        this.code = (short) changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        short code = this.code;
        Object arg1 = this.arg1;
        Function arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        switch (kind) {

            case 0:
                Modifier arg2_0 = (Modifier) arg2;
                Computation arg3_0 = (Computation) arg3;
                ComposableLambda arg4_0 = (ComposableLambda) arg4;
                // The cast and getClass on o2 fail fast when it is not a non-null Integer. Its
                // value is never used.
                Composer arg1_0 = (Composer) o;
                ((Integer) o2).getClass();
                // Kind 0 passes code as its own argument and a fixed
                // AppUtils.reverseBitPairs(199681) last. The other kinds pass reverseBitPairs(code
                // | 1), which sets the low bit; for example, code 4 becomes 5.
                FieldMath3.renderContent(
                        this.arg1,
                        arg2_0,
                        arg3_0,
                        this.tag,
                        this.code,
                        arg4_0,
                        arg1_0,
                        AppUtils.reverseBitPairs(199681)
                );

                return Unit.INSTANCE;
            case 1:
                List arg1_1 = (List) arg1;
                Function1 arg2_1 = (Function1) arg2;
                Function0 arg3_1 = (Function0) arg3;
                Function1 arg4_1 = (Function1) arg4;
                Composer arg5_1 = (Composer) o;
                ((Integer) o2).getClass();
                ZipFieldComposeUtils.showListDialog(arg1_1, this.tag, arg2_1, arg3_1, arg4_1, arg5_1, AppUtils.reverseBitPairs(this.code | 1));
                return Unit.INSTANCE;
            default:
                // This cast throws ClassCastException when the second constructor was given a List
                // that is not an ArrayList.
                ArrayList arg1_2 = (ArrayList) arg1;
                Function1 arg2_2 = (Function1) arg2;
                Function0 arg3_2 = (Function0) arg3;
                Function1 arg4_2 = (Function1) arg4;
                Composer arg5_2 = (Composer) o;
                ((Integer) o2).getClass();
                ZipFieldComposeUtils.showFilterSheet(arg1_2, this.tag, arg2_2, arg3_2, arg4_2, arg5_2, AppUtils.reverseBitPairs(this.code | 1));
                return Unit.INSTANCE;
        }
    }
}
