package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class ViewModelComposableLambda implements SuspendFunction3 {

    public final byte kind;
    public final CameraCallback stateHolder;
    public final CameraFrame callback;
    public final Function1 onSelected;
    public final String routeKey;
    public final c0c navigator;

    public ViewModelComposableLambda(CameraFrame callback, CameraCallback stateHolder,
        Function1 onSelected, String routeKey, c0c navigator) {
        this.kind = 0;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.onSelected = onSelected;
        this.routeKey = routeKey;
        this.navigator = navigator;
    }

    public ViewModelComposableLambda(CameraCallback stateHolder, CameraFrame callback,
        Function1 onSelected, String routeKey, c0c navigator) {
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
        mia empty = yq3.a;
        switch (kind) {
            case 0: {
                CameraCallback receiver = (CameraCallback) a;
                zq3 composer = (zq3) b;
                int changed = (Integer) c;
                receiver.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                ni7 comp = (ni7) composer;
                if (comp.R(force, shouldRun)) {
                    Context context = (Context) comp.k(iv.b);
                    CameraFrame callback = this.callback;
                    boolean callbackChanged = comp.i(callback);
                    Object value = comp.M();
                    if (callbackChanged || value == empty) {
                        value = new EventDispatch(callback, (byte) 5);
                        comp.k0(value);
                    }
                    Function0 fn1 = (Function0) value;
                    CameraCallback stateHolder = this.stateHolder;
                    SignRequest request = ((SignRequestHolder) stateHolder).request;
                    boolean fn1Changed = comp.g(fn1);
                    Object value2 = comp.M();
                    if (fn1Changed || value2 == empty) {
                        value2 = new FunctionWrapper(fn1, (byte) 3);
                        comp.k0(value2);
                    }
                    Function0 fn2 = (Function0) value2;
                    boolean changed3 = comp.i(callback) | comp.i(stateHolder);
                    Object value3 = comp.M();
                    if (changed3 || value3 == empty) {
                        value3 = new ActionThunk2((byte) 29, stateHolder, callback);
                        comp.k0(value3);
                    }
                    Function0 fn3 = (Function0) value3;
                    boolean changed4 = comp.g(fn1) | comp.i(stateHolder) | comp.i(callback);
                    Function1 onSelected = this.onSelected;
                    boolean changed5 = changed4 | comp.g(onSelected);
                    String routeKey = this.routeKey;
                    boolean changed6 = changed5 | comp.g(routeKey);
                    Object value4 = comp.M();
                    if (changed6 || value4 == empty) {
                        DeferredAction2 action = new DeferredAction2(
                            fn1, stateHolder, callback, onSelected, routeKey, navigator);
                        comp.k0(action);
                        value4 = action;
                    }
                    Function0 fn4 = (Function0) value4;
                    Object value5 = comp.M();
                    if (value5 == empty) {
                        value5 = new MappingFunction((byte) 11);
                        comp.k0(value5);
                    }
                    Function1 fn5 = (Function1) value5;
                    boolean contextChanged = comp.i(context);
                    Object value6 = comp.M();
                    if (contextChanged || value6 == empty) {
                        value6 = new ContextLambda(context, (byte) 1);
                        comp.k0(value6);
                    }
                    ViewModelHelpers.ViewModelContent(
                        request, fn2, fn3, fn4, fn5, (Function2) value6,
                        false, null, null, comp, 24576, 448);
                } else {
                    comp.U();
                }
                return Unit.a;
            }
            default: {
                CameraCallback receiver = (CameraCallback) a;
                zq3 composer = (zq3) b;
                int changed = (Integer) c;
                receiver.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                ni7 comp = (ni7) composer;
                if (comp.R(force, shouldRun)) {
                    CameraCallback stateHolder = this.stateHolder;
                    boolean holderChanged = comp.i(stateHolder);
                    Object value = comp.M();
                    if (holderChanged || value == empty) {
                        value = new StateLambda(stateHolder, (byte) 5);
                        comp.k0(value);
                    }
                    Function0 parameters = (Function0) value;
                    o4m owner = xga.a(comp);
                    if (owner == null) {
                        Logger3.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }

                    id4 extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(comp, 0);
                    PriceSummaryViewModel viewModel = (PriceSummaryViewModel) GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(PriceSummaryViewModel.class), owner.getViewModelStore(),
                        null, extras, null, scope, parameters);
                    CameraFrame callback = this.callback;
                    boolean changed2 = comp.i(callback) | comp.i(stateHolder);
                    Object value2 = comp.M();
                    if (changed2 || value2 == empty) {
                        value2 = new ActionThunk2((byte) 27, stateHolder, callback);
                        comp.k0(value2);
                    }
                    Function0 fn1 = (Function0) value2;
                    boolean changed3 = comp.i(callback) | comp.i(stateHolder);
                    Object value3 = comp.M();
                    if (changed3 || value3 == empty) {
                        value3 = new ActionThunk2((byte) 28, stateHolder, callback);
                        comp.k0(value3);
                    }
                    Function0 fn2 = (Function0) value3;
                    boolean holderChanged2 = comp.i(stateHolder);
                    Function1 onSelected = this.onSelected;
                    boolean changed4 = holderChanged2 | comp.g(onSelected);
                    String routeKey = this.routeKey;
                    boolean changed5 = changed4 | comp.g(routeKey) | comp.i(callback);
                    Object value4 = comp.M();
                    if (changed5 || value4 == empty) {
                        ActionDispatcher10 dispatcher = new ActionDispatcher10(
                            stateHolder, onSelected, routeKey, callback, navigator, (byte) 11);
                        comp.k0(dispatcher);
                        value4 = dispatcher;
                    }
                    ComposeHelpers2.PriceSummary(viewModel, fn1, fn2, (Function1) value4, comp, 0);
                } else {
                    comp.U();
                }
                return Unit.a;
            }
        }
    }
}
