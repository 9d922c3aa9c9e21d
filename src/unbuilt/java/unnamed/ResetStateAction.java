/*
 * Zero-argument callback that removes entries from a camera frame with a MappingFunction predicate
 * and updates a Compose state. The kind byte chooses which predicate and which state value apply.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements Function0 {
    public final byte kind;
    public final CameraFrame target;
    public final MutableState state;

    public ResetStateAction(CameraFrame cameraFrame, MutableState mutableState, byte b) {
        this.kind = b;
        this.target = cameraFrame;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MappingFunction mappingFunction = new MappingFunction((byte) 8);
                    CollectionsKt.removeAll(this.target, mappingFunction);
                    // Kind 0 removes with predicate kind 8 and only then sets the state to TRUE.
                    // Every other kind clears the state to null before removing with predicate
                    // kind 9.
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.state.setValue(null);
                    MappingFunction mappingFunction = new MappingFunction((byte) 9);
                    CollectionsKt.removeAll(this.target, mappingFunction);
                    return Unit.INSTANCE;
                }
        }
    }
}
