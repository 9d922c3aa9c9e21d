package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** The program's outlined reads of Compose layout constants: alignments and the node setters its layouts pass to Updater.set. */
public final class LayoutSlots {
    private LayoutSlots() {
    }

    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
