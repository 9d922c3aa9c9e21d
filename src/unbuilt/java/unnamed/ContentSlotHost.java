/*
 * Keeps an observable list of composable slot contents and draws them in order. addContent wraps a
 * caller lambda, an optional extra lambda and a dispose callback into a restartable composable and
 * appends it; renderContents, inside a restart group, invokes every stored entry with the given
 * colors. Because the list is a snapshot state list, entries added later are seen by compositions
 * that read it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentSlotHost {
    public final SnapshotStateList contents = new SnapshotStateList<>();

    /**
     * Static, so the defaults mask i can tell which optional arguments the caller left out.
     */
    public static void addContent(ContentSlotHost contentSlotHost, Function2 content, ComposableLambda composableLambda, Function0 onDispose, int i) {
        // bit 8 of the defaults mask drops the optional lambda
        ComposableLambda composableLambda2 = (i & 8) != 0 ? null : composableLambda;
        SnapshotStateList snapshotStateList = contentSlotHost.contents;
        SlotContentLambda slotContent = new SlotContentLambda(content, contentSlotHost, composableLambda2, onDispose);
        // Each call appends a new entry under the same fixed key, so adding the same content twice
        // draws it twice.
        snapshotStateList.add(ComposableLambdaKt.composableLambdaInstance(-1789283891, true, slotContent));
    }

    public final void renderContents(ContextMenuColors contextMenuColors, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-798501095);
        // Colors changed gives 4, unchanged 2; this host changed gives 32, unchanged 16; both are
        // merged with the caller's flags.
        int changedFlags = (composerImpl.changed(contextMenuColors) ? 4 : 2) | i | (composerImpl.changed(this) ? 32 : 16);
        // With colors and host unchanged and bit 0 clear, the flags masked by 0x13 give 18, so the
        // body may be skipped.
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            SnapshotStateList contents = this.contents;
            // Size is read once, so entries added during this pass are drawn on a later run.
            int size = contents.size();
            for (int index = 0; index < size; index++) {
                ((Function3) contents.get(index)).invoke(contextMenuColors, composerImpl, changedFlags & 0xe);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart replays this call with the same colors and the caller's original flags
            // i.
            restartScope.updateScope(new SwitchLambda(this, contextMenuColors, i, (byte) 17));
        }
    }
}
