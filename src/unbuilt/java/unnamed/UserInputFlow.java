/*
 * Runs a coroutine block on the workspace at user-input mutate priority, wrapping it in a
 * collector bound to this flow.
 */
package unnamed;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class UserInputFlow implements Resolver3 {
    public final SizeAnimationState workspace;
    public final Tagged collectUserInput;

    public UserInputFlow(SizeAnimationState workspace) {
        this.workspace = workspace;
        this.collectUserInput = new Tagged(workspace, (byte) 0);
    }

    @Override
    public final Object resolve(final CoroutineFunction coroutine, FinishTopUpBlock continuation) {
        MutatePriority source = MutatePriority.UserInput;
        UserInputCollector collector = new UserInputCollector(this, coroutine, null);

        Object result = this.workspace.run(source, collector, continuation);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Suspension is passed through as COROUTINE_SUSPENDED; on immediate completion the run's
        // own result is discarded and Unit returned.
        return (result == suspended ? result : Unit.INSTANCE);
    }
}
