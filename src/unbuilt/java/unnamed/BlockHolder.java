package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Modifier node holding a mutable two-argument function in block.
 */
public final class BlockHolder extends ModifierNodeBase implements ContentNode {
    public Function2 block;
}
