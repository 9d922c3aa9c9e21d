/*
 * A Compose modifier node whose mutable state holds the latest chart model. onModelChanged writes
 * each model into it, and the constructor attaches a pointer-input node driven by a host callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeHostState extends CompositeNode implements Modifier, ModelListener {
    public final MutableState state;
    public Function2 content;

    public ComposeHostState(Function2 function2) {
        this.content = function2;
        // The state starts as null until the first model arrives. It uses the policy given by
        // CryptoServices.kindFive.
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, CryptoServices.kindFive);
        HostLambda callback = new HostLambda(this, (byte) 7);
        MotionEventState handler = PointerDefaults.EMPTY;
        attachNode(new PointerInputNode(null, null, callback));
    }

    @Override
    public final void onModelChanged(ChartViewModel model) {
        ((MutableState) state).setValue(model);
    }
}
