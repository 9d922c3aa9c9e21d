/*
 * A single Function1 whose behaviour is picked by kind: kind 0 maps an EnterExitPhase to an alpha
 * value, kind 1 maps it to a scale value, and any other kind builds a CompositeObserver. The three
 * captured objects change role with kind, so each cast below only holds when the constructor was
 * given objects matching that kind.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class FloatSelectorLambda extends Lambda implements Function1 {
    /**
     * For kinds 0 and 1, source is an EnterSpec, holder an ExitSpec and state a SwipeDismissState;
     * for other kinds, source is a SnapshotStateList and state an ObserverConfig, while holder is
     * passed through as is.
     */
    public final Object source;
    public final Object holder;
    public final Object state;
    public final byte kind;

    public FloatSelectorLambda(Object source, Object holder, Object state, byte kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object action) {
        byte b = this.kind;
        Float f = null;
        // 1.0 is the neutral value, returned whenever a phase has no spec to read.
        float f2 = 1.0f;
        Object accessibility = this.state;
        Object viewDependencies = this.holder;
        Object anim = this.source;
        switch (b) {
            case 0: {
                EnterExitPhase t262 = (EnterExitPhase)((Object)action);
                switch (t262.ordinal()) {
                    // Ordinal 0 reads the enter spec's fade alpha, falling back to 1.0 when the
                    // enter spec has no fade.
                    case 0: {
                        FadeSpec fade = ((EnterSpec)anim).data.fade;
                        f2 = fade != null ? fade.alpha : f2;
                        f = Float.valueOf((float)f2);
                    } break;
                    // Ordinal 1 always yields 1.0, whatever the specs hold.
                    case 1: {
                        f = Float.valueOf((float)f2);
                    } break;
                    // Ordinal 2 reads the exit spec's fade alpha. Without a fade, it falls back to
                    // the swipe state's alpha field.
                    case 2: {
                        FadeSpec fade = ((ExitSpec)viewDependencies).data.fade;
                        f2 = fade != null ? fade.alpha : ((SwipeDismissState)accessibility).alpha;
                        f = Float.valueOf((float)f2);
                    } break;
                    default: {
                        Unreachable.fail();
                    }
                }
                return f;
            }
            case 1: {
                EnterExitPhase t262 = (EnterExitPhase)((Object)action);
                switch (t262.ordinal()) {
                    case 0: {
                        ScaleSpec uph = ((EnterSpec)anim).data.scale;
                        // The enter scale is cast to float; without a scale spec the result stays
                        // 1.0.
                        f2 = uph != null ? (float)uph.scale : f2;
                        f = Float.valueOf((float)f2);
                    } break;
                    // As with alpha, ordinal 1 always gives 1.0.
                    case 1: {
                        f = Float.valueOf((float)f2);
                    } break;
                    case 2: {
                        ScaleSpec uph;
                        uph = ((ExitSpec)viewDependencies).data.scale;
                        // Without an exit scale spec, this falls back to the swipe state's scale
                        // field.
                        f2 = uph != null ? (float)uph.scale : ((SwipeDismissState)accessibility).scale;
                        f = Float.valueOf((float)f2);
                    } break;
                    default: {
                        Unreachable.fail();
                    }
                }
                return f;
            }
        }
        // Any kind other than 0 or 1 lands here; the argument is cast to ScopeReceiver but not
        // otherwise used, and the observer gets the fixed variant byte 0.
        ScopeReceiver scope = (ScopeReceiver)((Object)action);
        return new CompositeObserver((SnapshotStateList)anim, viewDependencies, (ObserverConfig)accessibility, (byte)0);
    }
}
