/*
 * Function0 that, on each call, fetches one of three values from the captured BackupPhraseScreen,
 * chosen by the kind byte given at construction.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.init.step.BackupPhraseScreen;

import kotlin.jvm.functions.Function0;

public final class BackupPhraseProvider implements Function0 {
    public final byte kind;
    public final BackupPhraseScreen screen;

    public BackupPhraseProvider(BackupPhraseScreen backupPhraseScreen, byte kind) {
        this.kind = kind;
        this.screen = backupPhraseScreen;
    }

    @Override
    public final Object invoke() {
        BackupPhraseScreen backupPhraseScreen = this.screen;
        // Kind 0 calls lazyArgs and kind 1 lazyViewModel; any other value, negatives included,
        // falls to lazyWords.
        switch (this.kind) {
            case 0:
                return BackupPhraseScreen.lazyArgs(backupPhraseScreen);
            case 1:
                return BackupPhraseScreen.lazyViewModel(backupPhraseScreen);
            default:
                return BackupPhraseScreen.lazyWords(backupPhraseScreen);
        }
    }
}
