/*
 * Maps a navigation key to the NavEntry that renders it, choosing the content by the key's runtime
 * type. The constructor only stores the navigator, callbacks, shared state and composable slots.
 * invoke passes a different subset of them into a composable lambda for each key type. Keys of any
 * other type are reported through ErrorUtils.fail.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TransitionFactory implements Function1 {
    public final PickerViewModel2 navigator;
    public final Function0 keyFactory;
    public final Function0 onEnter;
    public final FlowHolder4 state;
    public final boolean enabled;
    public final Function0 onExit;
    public final Function2 content;
    public final Function2 overlay;

    public TransitionFactory(
            PickerViewModel2 pickerViewModel2,
            Function0 function0,
            Function0 function02,
            FlowHolder4 flowHolder,
            boolean z,
            Function0 function03,
            Function2 function2,
            Function2 function22) {
        this.navigator = pickerViewModel2;
        this.keyFactory = function0;
        this.onEnter = function02;
        this.state = flowHolder;
        this.enabled = z;
        this.onExit = function03;
        this.content = function2;
        this.overlay = function22;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavKey bundle = (NavKey) obj;
        // getClass throws NullPointerException on a null key before any branch runs.
        bundle.getClass();
        boolean z = bundle instanceof OverviewKey;
        PickerViewModel2 pickerViewModel2 = this.navigator;
        Function0 function0 = this.keyFactory;
        FlowHolder4 flowHolder = this.state;
        // The checks run in the order OverviewKey, BackupObject, DetailKey, so a key matching
        // several types takes the first branch.
        if (z) {
            ComposeContentLambda5 composeContentLambda5 =
                    new ComposeContentLambda5(
                            pickerViewModel2,
                            function0,
                            this.onEnter,
                            flowHolder,
                            this.enabled);
            // The integer is a fixed key for this composable lambda, and true marks it as tracked,
            // as composableLambdaInstance expects.
            ComposableLambda composableLambdaImpl =
                    ComposableLambdaKt.composableLambdaInstance(-1696160858, true, composeContentLambda5);
            // The entry wraps the key and its content lambda. Every branch passes the same null
            // and 6 arguments.
            return new NavEntry(
                    bundle,
                    null,
                    composableLambdaImpl,
                    6);
        }
        if (bundle instanceof BackupObject) {
            // The backup screen receives the state, the key itself and the navigator.
            ComposeLambda12 composeLambda12 =
                    new ComposeLambda12(flowHolder, bundle, pickerViewModel2, (byte) 12);
            ComposableLambda composableLambdaImpl2 =
                    ComposableLambdaKt.composableLambdaInstance(-167635121, true, composeLambda12);
            return new NavEntry(
                    bundle, null, composableLambdaImpl2, 6);
        }
        if (bundle instanceof DetailKey) {
            // The detail screen is the only one given onExit, content and overlay.
            ComposeLambdaHolder composeLambdaHolder =
                    new ComposeLambdaHolder(
                            bundle,
                            flowHolder,
                            function0,
                            this.onExit,
                            this.content,
                            this.overlay,
                            (byte) 5);
            ComposableLambda composableLambdaImpl5 =
                    ComposableLambdaKt.composableLambdaInstance(-404252946, true, composeLambdaHolder);
            return new NavEntry(bundle, null, composableLambdaImpl5, 6);
        }
        // Unknown keys are reported with this prefix; null is returned only if fail returns
        // normally.
        ErrorUtils.fail(bundle, "Unknown key: ");
        return null;
    }
}
