/*
 * Composable content lambda taking a LayoutScope, a Composer and an int of change flags, which
 * renders WordListScreens.content for the captured ResultsState. The flags byte selects a switch
 * branch, but both branches run identical code, so every tag gives the same output. When the
 * composer reports that nothing needs to run, the group is skipped with skipToGroupEnd.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda10 implements Function3 {

    public final byte flags;

    public final ResultsState content;

    public ContentLambda10(ResultsState resultsState, byte tag) {
        this.flags = tag;
        this.content = resultsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte flags = this.flags;
        boolean fallback = false;
        ResultsState resultsState = this.content;
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (flags) {
            case 0:
                {
                    // scope is only checked for null and is not otherwise used.
                    scope.getClass();
                    // The expression is false only when bit 4 is set and bit 0 is clear. For
                    // example, changed 16 gives 16 & 0x11 = 16 and so false, 17 gives true, and 0
                    // gives true.
                    boolean active = (changed & 0x11) != 16 ? true : fallback;
                    // The low bit goes to shouldExecute together with active, and shouldExecute
                    // decides between rendering and skipping.
                    int stable = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(active, stable)) {
                        WordListScreens.content(resultsState, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any tag other than 0 lands here and behaves exactly like case 0.
            default:
                {
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16 ? true : fallback;
                    int stable = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(active, stable)) {
                        WordListScreens.content(resultsState, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
