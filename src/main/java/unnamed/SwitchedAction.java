/*
 * No-argument function that launches the held LaunchGuard each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final byte caseIndex;
    public final LaunchGuard guard;

    public SwitchedAction(LaunchGuard networkHealthRepository, byte b) {
        this.caseIndex = b;
        this.guard = networkHealthRepository;
    }

    @Override
    public final Object invoke() {
        // Every case runs the same action.
        LaunchGuard.launch(this.guard);
        // Returns Unit so Kotlin callers treating this as () -> Unit get the expected value.
        return Unit.INSTANCE;
    }
}
