/*
 * Compose modifier node that passes each layout-coordinates event to a replaceable handler
 * function.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class EventListenerAdapter extends Modifier.Node implements TimedListener {
    /**
     * Must be set before onEvent runs, because the call goes straight to it.
     */
    public Function1 handler;

    @Override
    public final void onEvent(LayoutCoordinates event) {
        handler.invoke(event);
    }
}
