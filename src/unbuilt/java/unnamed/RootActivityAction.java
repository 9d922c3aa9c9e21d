/*
 * Wraps a RootActivity as a no-argument function whose result comes from one of two static
 * RootActivity resolvers, chosen by a kind byte.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.root.RootActivity;

import kotlin.jvm.functions.Function0;

public final class RootActivityAction implements Function0 {
    public final RootActivity instance;
    /**
     * 0 selects resolveFirst; every other value selects resolveSecond.
     */
    public final byte kind;

    public RootActivityAction(RootActivity rootActivity, byte b) {
        this.kind = b;
        this.instance = rootActivity;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return RootActivity.resolveSecond(this.instance);
            case 0:
                return RootActivity.resolveFirst(this.instance);
        }
    }
}
