package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The node setters the program's layouts pass to Updater.set, and that outline. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static void set(Composer composer, Object value, Function2 block) {
        NodeUpdater.set(composer, value, block);
    }
}
