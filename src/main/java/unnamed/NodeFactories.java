package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The program's outlined reads of ComposeUiNode.Constructor, the factory its layouts pass to createNode. */
public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> constructor = layoutNode;
    public static final Function0<ComposeUiNode> Constructor = layoutNode;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = layoutNode;
    public static final Function0<ComposeUiNode> create = layoutNode;
    public static final Function0<ComposeUiNode> nodeConstructor = layoutNode;
    public static final Function0<ComposeUiNode> LAYOUT_NODE = layoutNode;
    public static final Function0<ComposeUiNode> UI_NODE = layoutNode;
}
