package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockConsumer extends ModifierNode implements DrawModifierNode {
    public Function1 block;

    @Override // unnamed.DrawModifierNode
    public final void draw(ContentDrawScope contentDrawScope) {
        this.block.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
