/*
 * Joins two listener interfaces with empty default callbacks, so implementers override only what
 * they use.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface TimedListener extends BaseListener, LifecycleListener {
    @Override
    default void onTick(long j) {
    }

    default void onPanelStateChanged(LayoutCoordinates panelStateHolder) {
    }
}
