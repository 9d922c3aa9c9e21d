/*
 * Compose modifier node whose semantics carry its mutable text; applySemantics hands the current
 * text to Semantics.setText.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsNode;

public final class StringPayload extends Modifier.Node implements SemanticsNode {
    public String text;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        Semantics.setText(receiver, this.text);
    }
}
