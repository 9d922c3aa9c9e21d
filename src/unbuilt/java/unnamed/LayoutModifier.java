/*
 * A Compose layout node that hands all measurement to a stored three-argument block.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Measurable;

public final class LayoutModifier extends Modifier.Node implements LayoutModifierNode {
    public Function3 measureBlock;

    @Override // unnamed.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The raw long is wrapped in Constraints before the call, and the block's result is cast
        // to MeasureResult.
        return (MeasureResult) this.measureBlock.invoke(measureScope, measurable, new Constraints(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
