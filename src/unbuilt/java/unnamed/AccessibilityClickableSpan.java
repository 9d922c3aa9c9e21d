/*
 * Text span that, when clicked, asks its host's delegate to perform a stored action, packing its
 * span id into a Bundle argument.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final TreeBuilder host;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, TreeBuilder treeBuilder, int actionId) {
        this.spanId = spanId;
        this.host = treeBuilder;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The id travels under this key so the action can tell which span was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.delegate.performAction(this.actionId, bundle);
    }
}
