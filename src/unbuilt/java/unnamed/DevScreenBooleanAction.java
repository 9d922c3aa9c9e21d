/*
 * Packs five two-Boolean callbacks on a DevScreen into one Function2 class. The kind byte, fixed
 * at construction, picks which static DevScreen handler invoke forwards to. The handler receives
 * the held screen and both arguments unboxed, and its return value is passed straight back.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.dev.DevScreen;

import kotlin.jvm.functions.Function2;

public final class DevScreenBooleanAction implements Function2 {
    public final byte kind;
    public final DevScreen screen;

    public DevScreenBooleanAction(DevScreen devScreen, byte b) {
        this.kind = b;
        this.screen = devScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 3 each select a specific handler; any other byte value, not only 4, falls
        // through to the fifth handler.
        switch (this.kind) {
            case 0:
                // The casts need both arguments to be Boolean: another type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                return DevScreen.onFirstToggleChanged(this.screen, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
            case 1:
                return DevScreen.onSecondToggleChanged(this.screen, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
            case 2:
                return DevScreen.onThirdToggleChanged(this.screen, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
            case 3:
                return DevScreen.onFourthToggleChanged(this.screen, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
            default:
                return DevScreen.onFifthToggleChanged(this.screen, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
        }
    }
}
