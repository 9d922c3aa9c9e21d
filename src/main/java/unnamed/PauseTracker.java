package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The time the app spent paused during a tracked launch; actions that come during a pause wait in pendingActions. */
public final class PauseTracker {
    public Long pausedAt;
    public boolean started;
    public long pausedDuration;
    public final ArrayList<Function1> pendingActions = new ArrayList<>();
}
