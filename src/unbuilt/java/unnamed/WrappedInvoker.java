/*
 * Holds the arguments for one composable call and replays that call when invoked with a composer.
 * The byte kind, fixed at construction, picks among three layout functions. invoke casts each of
 * the five stored objects to the parameter type that function expects, then passes the composer,
 * the changed mask (adjusted through AppUtils.reverseBitPairs) and the defaults byte.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Captured arguments for one of three composable calls; kind picks which one invoke makes.
 */
public final class WrappedInvoker implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Bit mask passed on to the target after its lowest bit is forced on and the result goes
     * through reverseBitPairs.
     */
    public final int changed;
    public final byte defaults;

    /**
     * Always kind 1; the arguments arrive with fifth first, so their order differs from the
     * fields.
     */
    public WrappedInvoker(Function2 fifth, ComposableLambda first, Function2 second, Function2 third, Function0 fourth, int changed, int defaults) {
        this.kind = (byte)0x01;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        // Only the low 8 bits are kept: 0x1FF is stored as (byte) -1.
        this.defaults = (byte)defaults;
    }

    /**
     * Accepts any kind; the arguments are stored in the same order as the fields, unlike the kind
     * 1 constructor above.
     */
    public WrappedInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // 0 calls TitledValueRow, 1 ColumnLayout, any other kind SegmentedTabs. The changed2
        // argument is not used; changed | 1 forces the lowest bit on.
        switch (this.kind) {
            // A field of the wrong type fails here with ClassCastException at invoke time, not at
            // construction.
            case 0:
                LayoutHelpers.TitledValueRow(
                    (CharSequence)this.first,
                    (CharSequence)this.second,
                    (CharSequence)this.third,
                    (Function0)this.fourth,
                    (Function2)this.fifth,
                    (Composer)composer,
                    AppUtils.reverseBitPairs(this.changed | 1),
                    this.defaults
                );
                return Unit.INSTANCE;
            // fifth goes first, matching the argument order of the kind 1 constructor.
            case 1:
                LayoutHelpers.ColumnLayout(
                    (Function2)this.fifth,
                    (ComposableLambda)this.first,
                    (Function2)this.second,
                    (Function2)this.third,
                    (Function0)this.fourth,
                    (Composer)composer,
                    AppUtils.reverseBitPairs(this.changed | 1),
                    this.defaults
                );
                return Unit.INSTANCE;
            // Catches kind 2 and any other value not matched above.
            default:
                PerpsMarketComposablesKt.SegmentedTabs(
                    (TabState)this.first,
                    (Function1)this.second,
                    (Modifier)this.third,
                    (Tier)this.fourth,
                    (Anchor)this.fifth,
                    (Composer)composer,
                    AppUtils.reverseBitPairs(this.changed | 1),
                    this.defaults
                );
                return Unit.INSTANCE;
        }
    }
}
