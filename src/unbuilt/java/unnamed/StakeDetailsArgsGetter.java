/*
 * No-argument function bound to one StakeDetailsArgs that reads one of two values from it, chosen
 * by kind.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.staking.stake.details.StakeDetailsArgs;

import kotlin.jvm.functions.Function0;

public final class StakeDetailsArgsGetter implements Function0 {
    public final byte kind;
    public final StakeDetailsArgs args;

    public StakeDetailsArgsGetter(StakeDetailsArgs args, byte kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StakeDetailsArgs args = this.args;
        // kind 0 calls readValue; any other kind, not only 1, calls readExtra.
        switch (kind) {
            case 0:
                return StakeDetailsArgs.readValue(args);
            default:
                return StakeDetailsArgs.readExtra(args);
        }
    }
}
