/*
 * Drives the drag of one selection handle against a shared selection state. onResume marks the
 * handle as dragging and records where the drag begins. onProgress adds drag deltas to reach a new
 * position and runs the selection update again. onStart and onPause clear the dragging handle and
 * position and flag the drag as stopped, while onScheduled and onCancel do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Drag callbacks for a selection handle; isStartHandle tells which handle is dragged.
 */
public final class TextSelectionDragListener
        implements ScheduleCallbacks {

    public final PendingWork state;
    public final boolean isStartHandle;

    public TextSelectionDragListener(PendingWork state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public void onStart() {
        PendingWork state = this.state;

        state.setDraggingHandle(null);
        state.setDragPosition(null);
        state.setDragStopped(true);
    }

    @Override
    public void onScheduled(long startTime, SelectionMode scheduled) {}

    @Override
    public void onResume() {
        boolean isStartHandle = this.isStartHandle;

        CursorSelection handleDragging = isStartHandle
                ? CursorSelection.SelectionStart
                : CursorSelection.SelectionEnd;

        PendingWork state = this.state;
        state.setDraggingHandle(handleDragging);

        long position = state.getHandlePosition(isStartHandle);
        long textOffset = SelectionAction.normalize(position);

        RenderHost host = state.renderHost;
        // Without a render host or a text layout the drag does not begin: the handle is marked,
        // but no begin or drag position is set and dragStopped is left unchanged.
        if (host == null) {
            return;
        }

        TextLayoutHolder value = host.getLayout();
        if (value == null) {
            return;
        }

        // Converts the normalized handle offset into a layout position, which becomes the anchor
        // that every later progress step adds to.
        long dragBeginOffset = value.convertPosition(textOffset);

        state.dragBeginPosition = dragBeginOffset;
        OffsetUtils offsetUtils = new OffsetUtils(dragBeginOffset);

        state.setDragPosition(offsetUtils);
        // Resetting the accumulated distance makes the deltas from onProgress start from this new
        // begin point.
        state.dragDistance = 0L;
        state.previousOffset = -1;

        RenderHost host2 = state.renderHost;
        if (host2 != null) {
            ObservableState value2 = host2.dragState;
            ((MutableState) value2).setValue(true);
        }

        state.setDragStopped(false);
    }

    @Override
    public void onPause() {
        PendingWork state = this.state;
        state.setDraggingHandle(null);

        state.setDragPosition(null);

        state.setDragStopped(true);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onProgress(long dragAmountOffset) {
        PendingWork state = this.state;

        // Deltas are summed into dragDistance instead of being added to the last position, so the
        // new position is always the begin position plus the total distance.
        long p2 = OffsetUtils.plus(state.dragDistance, dragAmountOffset);
        state.dragDistance = p2;
        long n = state.dragBeginPosition;
        long textLayoutPosition = OffsetUtils.plus(n, p2);
        state.setDragPosition(new OffsetUtils(textLayoutPosition));

        TextValue textValue = state.getTextValue();

        OffsetUtils currentDragPosition = state.getDragPosition();
        currentDragPosition.getClass();
        long dragPosition = currentDragPosition.packedValue;

        boolean isStartHandle = this.isStartHandle;

        state.updateSelection(
                textValue,
                dragPosition,
                false,
                isStartHandle,
                ConfigFlag.KIND_3,
                true,
                new ValueMapper(9)
        );

        // Set after every progress step so the drag stays marked as active while updates arrive.
        state.setDragStopped(false);
    }
}
