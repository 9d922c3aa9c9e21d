/*
 * Pairs a fixed enabled flag with an atomic slot for a pending job and a Compose float state for
 * progress.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ToggleHolder {
    public final boolean enabled;


    public final AtomicReference pendingJob;


    public final MutableFloatState progress;

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
        // Starts with no pending job and progress at 0.
        this.pendingJob = new AtomicReference<>(null);
        this.progress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
