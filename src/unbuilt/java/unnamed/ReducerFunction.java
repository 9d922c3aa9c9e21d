/*
 * One Function1 whose type byte picks its behaviour against a DisplayReducer: 0 stores a Boolean
 * in toggleState, 1 reports the result of a History load to the analytics tracker, and any other
 * value turns a ScreenState into a StateBinding after reporting the History screen as shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReducerFunction implements Function1 {
    public final byte type;
    public final DisplayReducer reducer;

    public ReducerFunction(DisplayReducer mviViewModel, byte b) {
        this.type = b;
        this.reducer = mviViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        DisplayReducer reducer = this.reducer;
        // Any byte other than 0 or 1 takes the default branch, so the default covers every
        // remaining value, not just 2.
        switch (type) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                reducer.toggleState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                DisplayReducer mviViewModel = this.reducer;
                ReferenceTracker analyticsTracker2 = mviViewModel.analyticsTracker;
                // Nothing is reported while trackingEnabled is false; the Unit result is the same
                // either way.
                if (mviViewModel.trackingEnabled) {
                    analyticsTracker2.onLoadStarted(ReferenceKey.History, mviViewModel);
                    // A null Throwable counts as success and finishes the load as Fresh; otherwise
                    // the error is classified and a Failed state carrying that mode is dispatched.
                    if (th == null) {
                        analyticsTracker2.onLoadFinished(CacheSource.Fresh, ReferenceKey.History, mviViewModel);
                    } else {
                        SessionState mode = ErrorClassifier.classify(th);
                        analyticsTracker2.dispatcher.dispatch(new MultiActionFunction(analyticsTracker2, ReferenceKey.History, mviViewModel, ReferenceState.Failed, mode, (byte) 11));
                    }
                }
                return Unit.INSTANCE;
            default:
                ScreenState state = (ScreenState) obj;
                state.getClass();
                ReferenceTracker analyticsTracker = reducer.analyticsTracker;
                if (reducer.trackingEnabled) {
                    // WillShow is sent before Shown, so the tracker always receives the two states
                    // in that order.
                    analyticsTracker.trackAppearState(AppearState.WillShow, ReferenceKey.History, reducer);
                    analyticsTracker.trackAppearState(AppearState.Shown, ReferenceKey.History, reducer);
                }
                return new StateBinding(state, this.reducer, (byte) 1);
        }
    }
}
