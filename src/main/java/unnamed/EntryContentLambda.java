/*
 * Adapts a NavEntry to a two-argument composable function. invoke receives a Composer and a
 * changed-flags integer, lets the composer decide whether this group must run, and then either
 * asks the entry to render into that composer or skips to the end of the group. The variant byte
 * chosen at construction picks a switch branch but has no effect on the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class EntryContentLambda implements Function2 {
    public final NavEntry content;
    /**
     * Only selects a branch in invoke; 0, 1, 2 and any other value all do identical work.
     */
    public final byte variant;

    public EntryContentLambda(NavEntry navEntry, byte variant) {
        this.variant = variant;
        this.content = navEntry;
    }

    // every variant renders the entry the same way
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        NavEntry content = this.content;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // False only when bit 1 is set and bit 0 is clear: changed = 2 or 6 gives
                    // false, while 0 or 3 gives true.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer runtime = composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        content.renderContent(runtime, 0);
                    } else {
                        // Skipping keeps what this group emitted last time instead of rendering
                        // the entry again.
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer runtime = composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        content.renderContent(runtime, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer runtime = composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        content.renderContent(runtime, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer runtime = composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        content.renderContent(runtime, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
