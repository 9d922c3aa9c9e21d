/*
 * Records drawing into a render node sized to the target canvas. It then draws that node onto the
 * canvas with the region held in d clipped out.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

public final class RenderNodeDrawer extends RenderNodeLayer {
    public RenderNodeDrawer(String str) {
        super(str);
    }

    public final void drawRecorded(Canvas canvas, Function1 block) {
        canvas.getClass();
        // The node is resized to the full canvas on every call, so no earlier bounds carry over.
        this.e.setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
        RecordingCanvas recordingCanvas = this.e.beginRecording();
        recordingCanvas.getClass();
        try {
            block.invoke(recordingCanvas);
        } finally {
            this.e.endRecording();
        }
        // save and restoreToCount limit the clip-out to this one draw, and the canvas keeps its
        // earlier clip afterwards.
        int saveCount = canvas.save();
        canvas.clipOutRect((RectF) this.d);
        canvas.drawRenderNode(this.e);
        canvas.restoreToCount(saveCount);
    }
}
