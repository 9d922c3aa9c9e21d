/*
 * Modifier node that forwards state calls to ancestor observer nodes. bindState sends each such
 * ancestor a BindStateAction carrying the scope, and resetState sends an ActionDispatcher3 tagged
 * 20.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SettingsStateController extends Modifier.Node implements ObserverNode {
    public ActionDispatcher3 delegate;

    @Override
    public final void bindState(ChartAnalyticsEvent scope) {
        NodeTraversalUtils.visitAncestors(this, NodeKinds.OBSERVER, new BindStateAction(scope, (byte) 0));
        this.delegate.getClass();
    }

    @Override
    public final void resetState() {
        NodeTraversalUtils.visitAncestors(this, NodeKinds.OBSERVER, new ActionDispatcher3((byte) 20));
    }
}
