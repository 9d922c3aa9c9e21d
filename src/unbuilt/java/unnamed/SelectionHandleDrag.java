/*
 * Writes a selection request into the editor state under SelectionAction.KEY when invoked. It
 * takes the current value from offsetSource and tags it with the start-or-end and left-or-right
 * choices fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrag implements Function1 {
    public final TimeSource offsetSource;
    public final boolean startHandle;
    public final boolean leftHandle;

    public SelectionHandleDrag(TimeSource timeSource, boolean startHandle, boolean leftHandle) {
        this.offsetSource = timeSource;
        this.startHandle = startHandle;
        this.leftHandle = leftHandle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChartAnalyticsEvent $this$setEditorState = (ChartAnalyticsEvent) obj;
        long timeMillis = this.offsetSource.getTimeMillis();




        // The last argument is true unless the value, masked, equals the fixed constant it is
        // compared against.
        $this$setEditorState.set(SelectionAction.KEY, new SelectionRequest(this.startHandle  ? CursorSelection.SelectionStart : CursorSelection.SelectionEnd, timeMillis, this.leftHandle ? SelectionSide.Left: SelectionSide.Right, (timeMillis & 9223372034707292159L) != 9205357640488583168L));

        return Unit.INSTANCE;


    }
}
