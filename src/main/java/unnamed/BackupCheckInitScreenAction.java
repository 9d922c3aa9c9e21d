/*
 * Wraps one of four BackupCheckInitScreen callbacks as a no-argument function. The type byte fixed
 * at construction picks the callback, and invoke passes the held screen to it and returns whatever
 * it returns.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.init.step.BackupCheckInitScreen;

import kotlin.jvm.functions.Function0;

public final class BackupCheckInitScreenAction implements Function0 {
    public final byte type;
    public final BackupCheckInitScreen screen;

    public BackupCheckInitScreenAction(BackupCheckInitScreen screen, byte type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        BackupCheckInitScreen screen = this.screen;
        switch (type) {
            case 0:
                return BackupCheckInitScreen._init_$lambda$0(screen);
            case 1:
                return BackupCheckInitScreen._init_$lambda$1(screen);
            case 2:
                return BackupCheckInitScreen._init_$lambda$2(screen);
            // Any type other than 0, 1 or 2, including negative values, lands here and runs the
            // fourth callback.
            default:
                return BackupCheckInitScreen._init_$lambda$3(screen);
        }
    }
}
