/*
 * A no-argument function object that, when invoked, calls one of fourteen static methods on the
 * screen class with the stored screen and returns that call's result.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonScreen;

import kotlin.jvm.functions.Function0;

public final class OmnistonScreenAction implements Function0 {

    /**
     * Fixed at construction, so one instance always performs the same call.
     */
    public final byte kind;
    public final OmnistonScreen screen;

    public OmnistonScreenAction(final OmnistonScreen omnistonScreen, final byte b) {
        kind = b;
        screen = omnistonScreen;
    }

    @Override
    public final Object invoke() {
        // Kind values 0 to 12 each pick their own method; every other byte, negative ones
        // included, falls to the default branch.
        switch (kind) {
            case 0:
                return OmnistonScreen.K(screen);
            case 1:
                return OmnistonScreen.D(screen);
            case 2:
                return OmnistonScreen.H(screen);
            case 3:
                return OmnistonScreen.o(screen);
            case 4:
                return OmnistonScreen.L(screen);
            case 5:
                return OmnistonScreen.p(screen);
            case 6:
                return OmnistonScreen.n(screen);
            case 7:
                return OmnistonScreen.C(screen);
            case 8:
                return OmnistonScreen.r(screen);
            case 9:
                return OmnistonScreen.w(screen);
            case 10:
                return OmnistonScreen.N(screen);
            case 11:
                return OmnistonScreen.q(screen);
            case 12:
                return OmnistonScreen.x(screen);
            default:
                return OmnistonScreen.G(screen);
        }
   }
}
