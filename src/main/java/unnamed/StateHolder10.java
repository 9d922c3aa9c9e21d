/*
 * Pairs a Compose interaction source with an integer counter held in snapshot state that starts at
 * zero, so Compose code reading count can react when it is written.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class StateHolder10 {

    public final MutableInteractionSource source;
    public final MutableIntState count;

    public StateHolder10(MutableInteractionSource source) {
        this.source = source;
        count = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
