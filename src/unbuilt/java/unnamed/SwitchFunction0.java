/*
 * Function0 bound to one LaunchGuard and an id byte, where invoke picks its action by id. Every id
 * except 3 calls LaunchGuard.launch on the guard and returns Unit, while id 3 returns whatever
 * BatteryPayWithSheetKt.dismissSheet gives for the guard.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryPayWithSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    /**
     * id selects the branch in invoke, and it is fixed at construction and never changes
     * afterwards.
     */
    public final byte id;
    public final LaunchGuard owner;

    /**
     * Any byte is accepted, and ids without their own case fall through to the default branch.
     */
    public SwitchFunction0(LaunchGuard launchGuard, byte id) {
        this.id = id;
        this.owner = launchGuard;
    }

    @Override
    public final Object invoke() {
        // Read once per invoke, the switch lists 0 through 28 explicitly, and a negative id or one
        // above 28 takes default, which also launches. For example, id 7 launches and returns
        // Unit, while id 3 never launches.
        byte kind = this.id;
        // The guard is passed as an argument to static calls, not called on directly.
        LaunchGuard launchGuard = this.owner;
        switch (kind) {
            case 0:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 1:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 2:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 3:
                // This is the only branch that skips launch and hands another function's result
                // back instead of Unit, so callers using id 3 may get a value other than Unit.
                return BatteryPayWithSheetKt.dismissSheet(launchGuard);
            case 4:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 5:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 6:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 7:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 8:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 9:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 10:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 11:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 12:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 13:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 14:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 15:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 16:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 17:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 18:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 19:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 20:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 21:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 22:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 23:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 24:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 25:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 26:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 27:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            case 28:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
            // Reached for bytes outside 0 to 28, such as -1 or 100, and behaves like the launch
            // cases.
            default:
                LaunchGuard.launch(launchGuard);
                return Unit.INSTANCE;
        }
    }
}
