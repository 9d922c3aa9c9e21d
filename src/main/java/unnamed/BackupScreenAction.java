/*
 * Adapts a BackupScreen and a Function0 callback into a Function2 that receives a Composer and an
 * int, then forwards all four values to one of two static BackupScreen helpers picked by the fixed
 * kind byte. The object holds no mutable state: each invoke reads the three final fields and
 * delegates.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.backup.main.BackupScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The two constructors differ only in argument order. That order sets kind 0 (BackupScreen.phraseContent) or
 * kind 1 (BackupScreen.passcodeContent), so swapping arguments changes which helper runs.
 */
public final class BackupScreenAction implements Function2 {
    public final byte kind;
    public final BackupScreen screen;
    public final Function0 onAction;

    public BackupScreenAction(BackupScreen screen, Function0 onAction) {
        this.kind = (byte) 0;
        this.screen = screen;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackupScreen backupScreen = this.screen;
        Function0 onAction = this.onAction;
        // Casts the two raw arguments. A first argument that is not a Composer, or a second that
        // is not an Integer, throws ClassCastException before any helper runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return BackupScreen.phraseContent(backupScreen, onAction, composer, intValue);
            default:
                return BackupScreen.passcodeContent(backupScreen, onAction, composer, intValue);
        }
    }

    public BackupScreenAction(Function0 onAction, BackupScreen screen) {
        this.kind = (byte) 1;
        this.onAction = onAction;
        this.screen = screen;
    }
}
