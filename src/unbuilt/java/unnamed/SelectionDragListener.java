/*
 * Callbacks that update the shared PendingWork selection state through a gesture's lifecycle.
 * onScheduled and onProgress both need a text layout from the render host and skip their layout
 * work without one. onScheduled sets n from the start position, sets p to 0 and selects cursor
 * mode. onProgress folds each delta into p and pushes a new value only when the computed index
 * changes. onStart and onPause clear the same two values, and onResume and onCancel do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SelectionDragListener implements ScheduleCallbacks {
    public final PendingWork selectionState;

    public SelectionDragListener(PendingWork pendingWork) {
        this.selectionState = pendingWork;
    }

    @Override
    public final void onScheduled(long lastFrameNanos, v2i frameNanos) {
        long start = SelectionAction.a(this.selectionState.j(true));
        RenderHost renderHost = this.selectionState.d;
        // With no render host, or no layout from it, nothing changes and the state keeps its
        // earlier values.
        TextLayoutHolder textLayoutHolder = renderHost != null ? renderHost.d() : null;
        if (textLayoutHolder != null) {
            this.selectionState.n = textLayoutHolder.e(start);
            this.selectionState.p(new OffsetUtils(this.selectionState.n));
            // p restarts at 0 here, so onProgress folds later deltas into a fresh value and
            // combines it with this n.
            this.selectionState.p = 0L;
            this.selectionState.q(CursorSelectionType.Cursor);
            this.selectionState.u(false);
        }
    }

    @Override
    public final void onStart() {
        PendingWork pendingWork = this.selectionState;
        // Clears the two values that onScheduled and onProgress set through q and p; onPause does
        // the same.
        pendingWork.q(null);
        pendingWork.p(null);
    }

    @Override
    public final void onPause() {
        PendingWork pendingWork = this.selectionState;
        pendingWork.q(null);
        pendingWork.p(null);
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onProgress(long delta) {
        PendingWork pendingWork = this.selectionState;
        // p is updated before the layout check, so deltas that arrive without a layout still count
        // toward the next step that has one.
        pendingWork.p = OffsetUtils.e(pendingWork.p, delta);
        RenderHost renderHost = this.selectionState.d;
        TextLayoutHolder textLayoutHolder = renderHost != null ? renderHost.d() : null;
        if (textLayoutHolder != null) {
            long sum = OffsetUtils.e(this.selectionState.n, this.selectionState.p);
            this.selectionState.p(new OffsetUtils(sum));
            TextMeasure textMeasure = this.selectionState.b;
            OffsetUtils adjusted = this.selectionState.g();
            adjusted.getClass();
            // The combined position goes through the layout and then textMeasure.h to give a
            // single index, and quo.a receives that index as both of its arguments.
            int intValue = textMeasure.h(textLayoutHolder.b(adjusted.a, true));
            long ValueHiddenRange = quo.a(intValue, intValue);
            if (!eek.b(ValueHiddenRange, this.selectionState.l().b)) {
                RenderHost renderHost2 = this.selectionState.d;
                // A missing render host is treated the same as a true q state, and a(9) runs only
                // when an action owner is set.
                if (renderHost2 == null || ((Boolean) ((MutableState) renderHost2.q).getValue()).booleanValue()) {
                    ActionOwner actionOwner = this.selectionState.j;
                    if (actionOwner != null) {
                        ((ActionDispatcher) actionOwner).a(9);
                    }
                }
                // The callback c gets a value built from the current l().a and the new index pair;
                // v records the same pair afterwards.
                this.selectionState.c.invoke(PendingWork.b(this.selectionState.l().a, ValueHiddenRange));
                this.selectionState.v = new eek(ValueHiddenRange);
            }
        }
    }

    @Override
    public final void onCancel() {}
}
