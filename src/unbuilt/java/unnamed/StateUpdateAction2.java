/*
 * A no-argument function whose mode byte picks one of two actions on a b55 node. Mode 0 reads
 * composition local zch.a. When it is null, any iz stored in x3 is passed to W0 and x3 is cleared.
 * When it is present and x3 is empty, a new iz is built from the node's t3, u3 and v3, a new a55
 * and a mode-1 action, passed to V0 and stored in x3. Every other mode reads the same local and
 * returns DensityUtil.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class StateUpdateAction2 implements Function0 {
    public final byte mode;
    public final b55 target;

    public StateUpdateAction2(b55 node, byte mode) {
        this.mode = mode;
        this.target = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        b55 node;
        switch (this.mode) {
            case 0:
                node = this.target;
                wch configuration = (wch) ComposeTextUtils.readCompositionLocal(node, zch.a);
                iz current = node.x3;
                if (configuration == null) {
                    if (current != null) {
                        node.W0(current);
                    }
                    node.x3 = null;
                } else if (current == null) {
                    a55 attachedNode = new a55(node);
                    // The mode-1 action built here reads the local again each time it is invoked.
                    StateUpdateAction2 action2 = new StateUpdateAction2(node, (byte) 1);
                    MutableInteractionSource executor = node.t3;
                    boolean enabled = node.u3;
                    float value = node.v3;
                    adl spec = adh.a;
                    current = new iz(executor, enabled, value, attachedNode, action2);
                    node.V0(current);
                    node.x3 = current;
                }
                return Unit.INSTANCE;
            default:
                node = this.target;
                wch configuration2 = (wch) ComposeTextUtils.readCompositionLocal(node, zch.a);
                return DensityUtil.a;
        }
    }
}
