/*
 * Discards a RenderNode's recorded display list so its drawing resources can be freed.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
    public static void releaseDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
