/*
 * Groups two control points and a vertex as PointF objects whose references are final but whose
 * coordinates stay mutable.
 */
package unnamed;

import android.graphics.PointF;

public final class CurvePoints {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * All three points start at the PointF default of 0,0.
     */
    public CurvePoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public final String toString() {
        // The vertex comes first and each number gets two decimals, so a vertex at 1,2.5 prints
        // "v=1.00,2.50".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }

    /**
     * Keeps the caller's own PointF objects, so later edits the caller makes to them show here.
     */
    public CurvePoints(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
