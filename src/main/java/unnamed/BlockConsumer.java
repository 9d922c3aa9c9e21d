/*
 * A Compose draw modifier node that runs a caller-supplied block on the draw scope first and then
 * draws the wrapped content, so the block's drawing lies beneath it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class BlockConsumer extends Modifier.Node implements DrawModifierNode {
    public Function1 block;

    @Override // unnamed.DrawModifierNode
    public final void draw(ContentDrawScope contentDrawScope) {
        this.block.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
