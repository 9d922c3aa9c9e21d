/*
 * Wraps a node so that, when invoked with a Mat4, the node's current layout coordinates transform
 * the matrix's value array in place; each call rereads the state, so it always uses the latest
 * coordinates.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class LocalToScreenFunction extends FunctionReference implements Function1 {
    public final ViewConfig2 node;

    public LocalToScreenFunction(ViewConfig2 node) {
        // Arity 1 matches Function1, and the owner, name and signature strings are what
        // FunctionReference compares for equality and reports through reflection.
        super(1, FieldElement.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    /**
     * Transforms the values in place only when a holder exists and is active. Otherwise the matrix
     * is left unchanged.
     */
    public final Object invoke(Object matrix) {
        float[] values = ((Mat4)matrix).values;
        // The cast requires panelState to hold LayoutCoordinates or null.
        LayoutCoordinates holder = (LayoutCoordinates)((MutableState)this.node.panelState).getValue();
        if(holder != null) {
            if(!holder.isActive()) {
                holder = null;
            }

            if(holder != null) {
                holder.transform(values);
            }
        }

        // Only the in-place change to the array matters to callers.
        return Unit.INSTANCE;
    }
}
