/*
 * Composable content lambda that takes a NavKey, the Composer and Compose change flags, with two
 * bodies selected by which constructor ran. Kind 0 wraps the callback and the holder's SignRequest
 * in remembered function objects and passes them to ViewModelHelpers.ViewModelContent. Kind 1
 * resolves a PriceSummaryViewModel through Koin from the current ViewModelStoreOwner and passes
 * it, with remembered actions, to ComposeHelpers2.PriceSummary. Both bodies skip their work when
 * Compose reports nothing changed. Each lambda is cached in the composition and rebuilt only when
 * an input it is compared on changes.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ViewModelComposableLambda implements Function3 {

    /**
     * Set to 0 or 1 by the constructor; any value other than 0 takes the default branch in invoke.
     */
    public final byte kind;
    public final NavKey stateHolder;
    public final CameraFrame callback;
    public final Function1 onSelected;
    public final String routeKey;
    /**
     * Handed on only to DeferredAction2 or ActionDispatcher10 and never compared, so a different
     * navigator alone does not rebuild those cached objects.
     */
    public final MutableState navigator;

    /**
     * Both constructors take the same five values, and only the order of the first two differs;
     * that order alone picks kind 0 here and kind 1 below.
     */
    public ViewModelComposableLambda(CameraFrame callback, NavKey stateHolder,
        Function1 onSelected, String routeKey, MutableState navigator) {
        this.kind = 0;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.onSelected = onSelected;
        this.routeKey = routeKey;
        this.navigator = navigator;
    }

    public ViewModelComposableLambda(NavKey stateHolder, CameraFrame callback,
        Function1 onSelected, String routeKey, MutableState navigator) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.onSelected = onSelected;
        this.routeKey = routeKey;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        // rememberedValue returns this sentinel when its slot holds nothing yet, so each check
        // against empty below creates the object on first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                NavKey receiver = (NavKey) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                // Throws NullPointerException for a null receiver before any composition work
                // starts.
                receiver.getClass();
                // The body may be skipped only when bits 0x11 equal 16. Example: changed = 16
                // gives shouldRun false, while 17 or 0 give true. Bit 0 goes to shouldExecute as
                // force.
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(shouldRun, force)) {
                    Context context = (Context) comp.consume(iv.b);
                    CameraFrame callback = this.callback;
                    boolean callbackChanged = comp.changedInstance(callback);
                    // rememberedValue and changed each consume the next slot in order, so these
                    // steps must run in the same sequence on every composition; adding, dropping
                    // or reordering one would hand cached objects to the wrong step.
                    Object value = comp.rememberedValue();
                    if (callbackChanged || value == empty) {
                        value = new EventDispatch(callback, (byte) 5);
                        comp.updateRememberedValue(value);
                    }
                    Function0 fn1 = (Function0) value;
                    NavKey stateHolder = this.stateHolder;
                    // Kind 0 requires the holder to be a SignRequestHolder; any other NavKey
                    // throws ClassCastException here.
                    SignRequest request = ((SignRequestHolder) stateHolder).request;
                    boolean fn1Changed = comp.changed(fn1);
                    Object value2 = comp.rememberedValue();
                    if (fn1Changed || value2 == empty) {
                        // Rebuilt only when fn1 itself changes, and fn1 is replaced only when the
                        // callback instance changes, so an unchanged callback keeps both wrappers
                        // stable.
                        value2 = new FunctionWrapper(fn1, (byte) 3);
                        comp.updateRememberedValue(value2);
                    }
                    Function0 fn2 = (Function0) value2;
                    boolean changed3 = comp.changedInstance(callback) | comp.changedInstance(stateHolder);
                    Object value3 = comp.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new ActionThunk2((byte) 29, stateHolder, callback);
                        comp.updateRememberedValue(value3);
                    }
                    Function0 fn3 = (Function0) value3;
                    // fn1 is checked again here together with the holder, the callback, onSelected
                    // and routeKey, because DeferredAction2 captures all of them.
                    boolean changed4 = comp.changed(fn1) | comp.changedInstance(stateHolder) | comp.changedInstance(callback);
                    Function1 onSelected = this.onSelected;
                    boolean changed5 = changed4 | comp.changed(onSelected);
                    String routeKey = this.routeKey;
                    boolean changed6 = changed5 | comp.changed(routeKey);
                    Object value4 = comp.rememberedValue();
                    if (changed6 || value4 == empty) {
                        DeferredAction2 action = new DeferredAction2(
                            fn1, stateHolder, callback, onSelected, routeKey, navigator);
                        comp.updateRememberedValue(action);
                        value4 = action;
                    }
                    Function0 fn4 = (Function0) value4;
                    Object value5 = comp.rememberedValue();
                    // MappingFunction captures no inputs, so it is created once for this position
                    // and reused on every later composition.
                    if (value5 == empty) {
                        value5 = new MappingFunction((byte) 11);
                        comp.updateRememberedValue(value5);
                    }
                    Function1 fn5 = (Function1) value5;
                    boolean contextChanged = comp.changedInstance(context);
                    Object value6 = comp.rememberedValue();
                    // The Context comes from consume, and a different Context instance rebuilds
                    // the ContextLambda.
                    if (contextChanged || value6 == empty) {
                        value6 = new ContextLambda(context, (byte) 1);
                        comp.updateRememberedValue(value6);
                    }
                    ViewModelHelpers.ViewModelContent(
                        request, fn2, fn3, fn4, fn5, (Function2) value6,
                        false, null, null, comp, 24576, 448);
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps the previous output of
                    // this group instead of recomposing it.
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavKey receiver = (NavKey) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                receiver.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldExecute(shouldRun, force)) {
                    NavKey stateHolder = this.stateHolder;
                    boolean holderChanged = comp.changedInstance(stateHolder);
                    Object value = comp.rememberedValue();
                    if (holderChanged || value == empty) {
                        // The StateLambda over the holder is the parameters supplier for
                        // view-model resolution and is replaced only when the holder instance
                        // changes.
                        value = new StateLambda(stateHolder, (byte) 5);
                        comp.updateRememberedValue(value);
                    }
                    Function0 parameters = (Function0) value;
                    o4m owner = xga.a(comp);
                    // With no owner, a warning is logged and invoke returns null instead of Unit,
                    // and the rest of this body, including PriceSummary, is skipped.
                    if (owner == null) {
                        Logger3.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }

                    // Resolution combines the owner's default creation extras, the current Koin
                    // scope and the parameters lambda, and looks the view model up in the owner's
                    // ViewModelStore.
                    id4 extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(comp, 0);
                    PriceSummaryViewModel viewModel = (PriceSummaryViewModel) GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(PriceSummaryViewModel.class), owner.getViewModelStore(),
                        null, extras, null, scope, parameters);
                    CameraFrame callback = this.callback;
                    // fn1 and fn2 capture the same holder and callback and differ only in their
                    // kind byte, 27 versus 28, so both are compared on the same two inputs.
                    boolean changed2 = comp.changedInstance(callback) | comp.changedInstance(stateHolder);
                    Object value2 = comp.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new ActionThunk2((byte) 27, stateHolder, callback);
                        comp.updateRememberedValue(value2);
                    }
                    Function0 fn1 = (Function0) value2;
                    boolean changed3 = comp.changedInstance(callback) | comp.changedInstance(stateHolder);
                    Object value3 = comp.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new ActionThunk2((byte) 28, stateHolder, callback);
                        comp.updateRememberedValue(value3);
                    }
                    Function0 fn2 = (Function0) value3;
                    boolean holderChanged2 = comp.changedInstance(stateHolder);
                    Function1 onSelected = this.onSelected;
                    boolean changed4 = holderChanged2 | comp.changed(onSelected);
                    String routeKey = this.routeKey;
                    // The dispatcher is rebuilt when the holder, onSelected, routeKey or the
                    // callback changes; navigator is captured but not compared.
                    boolean changed5 = changed4 | comp.changed(routeKey) | comp.changedInstance(callback);
                    Object value4 = comp.rememberedValue();
                    if (changed5 || value4 == empty) {
                        ActionDispatcher10 dispatcher = new ActionDispatcher10(
                            stateHolder, onSelected, routeKey, callback, navigator, (byte) 11);
                        comp.updateRememberedValue(dispatcher);
                        value4 = dispatcher;
                    }
                    ComposeHelpers2.PriceSummary(viewModel, fn1, fn2, (Function1) value4, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
