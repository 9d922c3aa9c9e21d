/*
 * Shared singleton codec step that moves a group of slots into a movable-content composition.
 * process reads the snapshot, a task handler and two SheetArgs from request context slots 0 to 3.
 * It copies the group through a writer opened on that composition, restores the editor's cursor,
 * and tags the collected nodes with the second SheetArgs' key.
 */
package unnamed;

import java.util.List;

public final class MovableContentInserter extends BufferedCodec {
    public static final MovableContentInserter INSTANCE = new MovableContentInserter(0, 4, 1);

    @Override // unnamed.BufferedCodec
    public final void process(RequestContext4 requestContext4, Callback callback, SlotEditor slotEditor, ChunkOptions chunkOptions, PageLoader pageLoader) {
        SheetArgs sheetArgs = (SheetArgs) requestContext4.get(2);
        SheetArgs sheetArgs2 = (SheetArgs) requestContext4.get(3);
        ScopedTaskHandler scopedTaskHandler = (ScopedTaskHandler) requestContext4.get(1);
        MovableContentSnapshot snapshot = (MovableContentSnapshot) requestContext4.get(0);
        // If neither slot 0 nor the handler yields a snapshot, the error is reported and the step
        // aborts without touching the editor.
        if (snapshot == null) {
            snapshot = scopedTaskHandler.obtain(sheetArgs);
            if (snapshot == null) {
                ComposeDiagnostics.reportError("Could not resolve state for movable content");
                CoroutineUtils.abort();
                return;
            }
        }
        CompositionSlots composition = SlotTables.requireComposition(snapshot.slots);
        // This check only reports; processing continues even if the editor is nested or the next
        // group key is not 1.
        if (slotEditor.groupDepth > 0 || slotEditor.getGroupKeyAt(slotEditor.groupIndex + 1) != 1) {
            ComposeDiagnostics.report("Check failed");
        }
        // The cursor positions are saved here and written back after the move, so the caller's
        // editor ends where it started.
        int i = slotEditor.groupIndex;
        int i2 = slotEditor.groupEnd;
        int i3 = slotEditor.dataIndex;
        slotEditor.skipGroups(1);
        slotEditor.sync();
        slotEditor.prepareMove();
        SlotEditor openWriter = composition.openWriter();
        List collectNodes;
        // If collecting fails, the writer is closed with false before the exception is rethrown;
        // on success it is closed with true.
        try {
            collectNodes = SlotNodeCollector.collectNodes(openWriter, 2, slotEditor, false, true, true);
        } catch (Throwable th) {
            openWriter.finish(false);
            throw th;
        }
        openWriter.finish(true);
        slotEditor.endMove();
        slotEditor.endGroupInsert();
        slotEditor.groupIndex = i;
        slotEditor.groupEnd = i2;
        slotEditor.dataIndex = i3;
        BinaryUtils.attachTag(slotEditor, collectNodes, sheetArgs2.key);
    }

    public MovableContentInserter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
