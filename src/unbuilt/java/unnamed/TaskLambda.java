/*
 * Packs three screen-rendering calls into one Function2 that Compose can invoke again later. Each
 * constructor stores its arguments in eleven final slots and sets a kind tag. invoke reads the
 * slots back, casts them to the types that constructor stored, and passes them with the composer
 * to FragmentContent.render, MarketShelves.renderMarketRoute or RampScreen.render. Nothing is
 * mutated after construction, and invoke always returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.fragment.app.Fragment;

import com.peldevex.bus.core.contract.UtmParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;

/**
 * Function2 over (composer, changed) that renders one of three screens chosen by kind. Each
 * constructor spreads its arguments over fixed slots in a different order, and invoke must cast
 * each slot back in the same order.
 */
public final class TaskLambda implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2, and invoke switches on it; a value other than
     * 0 or 1 takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * fourth, eighth, ninth and eleventh are typed as functions; the Object slots are cast per
     * kind.
     */
    public final Function0 fourth;
    /**
     * The Object slots change meaning with kind; tenth, for example, holds a SessionRepository for
     * kind 0, a Flow for kind 1 and a Function0 for kind 2.
     */
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Function1 eighth;
    public final Function1 ninth;
    public final Object tenth;
    public final Function0 eleventh;

    /**
     * Kind 1. third holds the Function2, fifth a Function1 and seventh a Function0; the trailing
     * int is not stored.
     */
    public TaskLambda(CoinTypeMapper coinTypeMapper, Function0 function0, ComposeLambda composeLambda, Function1 function1, Function0 function02, Function1 function12, Function2 function2, Function1 function13, MarketState marketState, Function0 function03, Flow flow, int i) {
        this.kind = (byte) 1;
        this.first = coinTypeMapper;
        // The four function-typed slots take the second, fourth, fifth and sixth parameters, and
        // invoke passes them back in those same argument positions of renderMarketRoute.
        this.fourth = function0;
        this.second = composeLambda;
        this.eighth = function1;
        this.eleventh = function02;
        this.ninth = function12;
        this.third = function2;
        this.fifth = function13;
        this.sixth = marketState;
        this.seventh = function03;
        this.tenth = flow;
    }

    /**
     * Kind 2, read by the default branch. third holds the last Function1 and seventh the UTM
     * parameters; the trailing int is not stored.
     */
    public TaskLambda(RampState rampState, RampContentState rampContentState, UtmParameters utmParameters, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = (byte) 2;
        this.first = rampState;
        this.second = rampContentState;
        this.seventh = utmParameters;
        // fourth, eleventh, eighth and ninth receive the fourth to seventh parameters, and
        // RampScreen.render gets them back in that order.
        this.fourth = function0;
        this.eleventh = function02;
        this.eighth = function1;
        this.ninth = function12;
        this.third = function13;
        this.fifth = function03;
        this.sixth = function04;
        this.tenth = function05;
    }

    /**
     * Kind 0. Slots follow the parameter order one to one; the trailing int is not stored.
     */
    public TaskLambda(Fragment fragment, String str, Selectable selectable, Function0 function0, AnalyticsRepository analyticsRepository, AccountProvider accountProvider, UtmParameters utmParameters, Function1 function1, Function1 function12, SessionRepository sessionRepository, Function0 function02, int i) {
        this.kind = (byte) 0;
        this.first = fragment;
        this.second = str;
        this.third = selectable;
        this.fourth = function0;
        this.fifth = analyticsRepository;
        this.sixth = accountProvider;
        this.seventh = utmParameters;
        this.eighth = function1;
        this.ninth = function12;
        this.tenth = sessionRepository;
        this.eleventh = function02;
    }

    /**
     * p1 must be the Composer and p2 a boxed Integer; if a slot holds a type other than the one
     * its kind's branch casts to, that cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Object slots are copied to locals because they need casts; the function-typed
        // slots go straight into the render calls.
        byte kind = this.kind;
        Object tenth = this.tenth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object seventh = this.seventh;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 stored its arguments one to one, so each slot is cast back to the
                    // constructor's parameter type in the same position.
                    Fragment fragment = (Fragment) first;
                    String str = (String) second;
                    Selectable selectable = (Selectable) third;
                    AnalyticsRepository analyticsRepository = (AnalyticsRepository) fifth;
                    AccountProvider accountProvider = (AccountProvider) sixth;
                    UtmParameters utmParameters = (UtmParameters) seventh;
                    SessionRepository sessionRepository = (SessionRepository) tenth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // p2 is only cast and null-checked on the line above and is never passed on;
                    // the flags come from this fixed constant instead, which is 1 here and for
                    // kind 2 but 9 for kind 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The arguments follow the constructor's parameter order, so the render call
                    // gets back exactly what was passed in.
                    FragmentContent.render(fragment, str, selectable, fourth, analyticsRepository, accountProvider, utmParameters, eighth, ninth, sessionRepository, eleventh, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoinTypeMapper coinTypeMapper = (CoinTypeMapper) first;
                    ComposeLambda composeLambda = (ComposeLambda) second;
                    // third holds a Function2 only for kind 1; for kind 0 it is a Selectable and
                    // for kind 2 a Function1.
                    Function2 function2 = (Function2) third;
                    Function1 function1 = (Function1) fifth;
                    MarketState marketState = (MarketState) sixth;
                    Function0 function0 = (Function0) seventh;
                    Flow flow = (Flow) tenth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                    // Reading the slots in this order (first, fourth, second, eighth, eleventh,
                    // ninth, third, fifth, sixth, seventh, tenth) restores the kind 1
                    // constructor's parameter order.
                    MarketShelves.renderMarketRoute(coinTypeMapper, fourth, composeLambda, eighth, eleventh, ninth, function2, function1, marketState, function0, flow, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Kind 2, and any other kind not matched above.
            default:
                {
                    RampState rampState = (RampState) first;
                    RampContentState rampContentState = (RampContentState) second;
                    // seventh is read before third because RampScreen.render takes the UTM
                    // parameters third and the Function1 from third only eighth.
                    UtmParameters utmParameters = (UtmParameters) seventh;
                    Function1 function1 = (Function1) third;
                    Function0 function0 = (Function0) fifth;
                    Function0 function02 = (Function0) sixth;
                    Function0 function03 = (Function0) tenth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The order here (first, second, seventh, fourth, eleventh, eighth, ninth,
                    // third, fifth, sixth, tenth) undoes the kind 2 constructor's slot assignment.
                    RampScreen.render(rampState, rampContentState, utmParameters, fourth, eleventh, eighth, ninth, function1, function0, function02, function03, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
