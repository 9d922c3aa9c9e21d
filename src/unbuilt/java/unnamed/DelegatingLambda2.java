/*
 * Holds up to ten captured values, a changed-flags int and a selector byte, and forwards them on
 * invoke to one of three composable targets: a ComposableLambda's call, RampMethodScreens.screen
 * or PerpsMarketComposablesKt.marketContent. The constructor writes every field once, and invoke
 * only reads them, so one instance can be invoked repeatedly with the same arguments. The Composer
 * arrives as invoke's first argument, and each target returns Unit. The byte given at construction
 * must agree with the kinds of objects stored, since each branch casts owner and the slots to
 * fixed types.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.paging.compose.LazyPagingItems;

/**
 * One class serves three call sites. caseIndex picks the target, and the nine slots hold its
 * arguments in order.
 */
public final class DelegatingLambda2 implements Function2 {

    /**
     * Changed-flags value from construction; each branch derives the flags it passes on from it
     * through updateChangedFlags.
     */
    public final int flags;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final byte caseIndex;

    /**
     * Parameter order differs from field order: the nine slot values come right after owner, with
     * callback landing in first, and flags and caseIndex come last.
     */
    public DelegatingLambda2(
            Object owner,
            Object callback,
            Object param2,
            Object param3,
            Object param4,
            Object param5,
            Object param6,
            Object param7,
            Object param8,
            Object param9,
            int flags,
            byte caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.first = callback;
        this.second = param2;
        this.third = param3;
        this.fourth = param4;
        this.fifth = param5;
        this.sixth = param6;
        this.seventh = param7;
        this.eighth = param8;
        this.ninth = param9;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Fields are copied into locals once. Each branch casts them to its own types, so a
        // mismatch throws ClassCastException.
        byte caseIndex = this.caseIndex;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        Object caller = this.owner;

        // Only 0 and 1 are matched explicitly; every other value runs the default branch.
        switch (caseIndex) {
            case 0:
                // Here owner is the target itself, and the nine slots are its nine arguments. In
                // the other branches owner is instead the first argument of a static call.
                ComposableLambda composableLambdaImpl =
                        (ComposableLambda) caller;
                // arg0 is the Composer; arg1 is never read.
                Composer composer = (Composer) arg0;
                // In this branch flags passes through adjust first, and 1 is ORed onto the result.
                composableLambdaImpl.call(
                        first,
                        second,
                        third,
                        fourth,
                        fifth,
                        sixth,
                        seventh,
                        eighth,
                        ninth,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                // Every branch returns Unit.INSTANCE, so invoke's result carries no data from the
                // target.
                return Unit.INSTANCE;

            case 1:
                // owner becomes the screen's first argument. The slots must hold, in order, a
                // CurrencyHolder, three Function0, a Function2, a Function0, two Function1 and a
                // Function2. Storing them in another order fails at the matching cast.
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) caller;
                CurrencyHolder currencyHolder = (CurrencyHolder) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                Function0 function03 = (Function0) fourth;
                Function2 function2 = (Function2) fifth;
                Function0 function04 = (Function0) sixth;
                Function1 function1 = (Function1) seventh;
                Function1 function12 = (Function1) eighth;
                Function2 function22 = (Function2) ninth;
                Composer composer2 = (Composer) arg0;
                // Here 1 is ORed into flags before adjust runs, as in the default branch.
                RampMethodScreens.screen(
                        analyticsRepository,
                        currencyHolder,
                        function0,
                        function02,
                        function03,
                        function2,
                        function04,
                        function1,
                        function12,
                        function22,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;

            default:
                // Reached for caseIndex 2 and for any other unmatched byte, negatives included, so
                // an unexpected selector lands here rather than failing outright.
                LazyPagingItems pagingItems = (LazyPagingItems) caller;
                // The slots must hold a MarketListState, a MarketSelection, a Map, three
                // Function1, two Function2 and a Function0, with owner as the LazyPagingItems.
                MarketListState marketListState = (MarketListState) first;
                MarketSelection marketSelection = (MarketSelection) second;
                Map map = (Map) third;
                Function1 function14 = (Function1) fourth;
                Function1 function15 = (Function1) fifth;
                Function1 function16 = (Function1) sixth;
                Function2 function23 = (Function2) seventh;
                Function2 function24 = (Function2) eighth;
                Function0 function05 = (Function0) ninth;
                Composer composer3 = (Composer) arg0;

                // Arguments go in slot order: caller, then first through ninth, then the composer
                // and the flags.
                PerpsMarketComposablesKt.marketContent(pagingItems, marketListState, marketSelection, map, function14, function15, function16, function23, function24,
                        function05, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
