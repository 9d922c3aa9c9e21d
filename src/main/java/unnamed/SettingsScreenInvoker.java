/*
 * Wraps one SettingsScreen action as a no-argument function. The index fixed at construction
 * chooses which static SettingsScreen method invoke runs on the captured screen, and that method's
 * return value is passed back unchanged.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.settings.main.SettingsScreen;

import kotlin.jvm.functions.Function0;

public final class SettingsScreenInvoker implements Function0 {
    public final byte index;
    public final SettingsScreen screen;

    public SettingsScreenInvoker(SettingsScreen screen, byte index) {
        this.index = index;
        this.screen = screen;
    }

    public Object invoke() {
        switch(this.index) {
            case 0:
                return SettingsScreen.firstAction(this.screen);
            case 1:
                return SettingsScreen.secondAction(this.screen);
            case 2:
                return SettingsScreen.thirdAction(this.screen);
            case 3:
                return SettingsScreen.fourthAction(this.screen);
            case 4:
                return SettingsScreen.fifthAction(this.screen);
            // Any index outside 0 to 4, negative byte values included, runs defaultAction.
            default:
                return SettingsScreen.defaultAction(this.screen);
        }
    }
}
