/*
 * Mutable holder pairing a pointer event with a long timestamp.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class TimedItem extends ComposeLifecycleUtils {
    public PointerEvent item;
    public long timestamp;
}
