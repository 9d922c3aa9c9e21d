/*
 * Point and number helpers for drawing, plus building an Android Path from shape data and
 * collecting key-path matches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PointUtils {

    /**
     * Scratch point that buildPath overwrites on every call to hold the previous segment's end.
     */
    public static final PointF tempPoint = new PointF();

    public static PointF add(PointF point, PointF point2) {
        return new PointF(point.x + point2.x, point.y + point2.y);
    }

    /**
     * If min exceeds max, min wins: clamp(1, 4, 2) returns 4.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampColor(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public static float lerp(float a, float b, float f) {
        return StringUtils2.lerpOffset(b, a, f, a);
    }

    /**
     * Both arguments are truncated to int first. For floorMod(-7, 2) the signs differ and the
     * remainder is -1, so the quotient -3 drops to -4 and the result is 1. A divisor between -1
     * and 1 becomes 0, and the division throws ArithmeticException.
     */
    public static int floorMod(float dividend, float divisor) {
        int i = (int) dividend;
        int i2 = (int) divisor;
        int i3 = i / i2;
        boolean z = false;
        boolean z2 = (i ^ i2) >= 0;
        int i4 = i % i2;
        if (!z2) {
            if (i4 != 0) {
                z = true;
            }
        }
        return i - ((z ? i3 - 1 : i3) * i2);
    }

    // Segments whose control points sit on their end points are drawn as lines, the rest as cubic curves.
    public static void buildPath(fii shapeData, Path path) {
        path.reset();
        PointF pointF = shapeData.b;
        ArrayList arrayList = shapeData.a;
        path.moveTo(pointF.x, pointF.y);
        float f = pointF.x;
        float f2 = pointF.y;
        PointF pointF2 = tempPoint;
        pointF2.set(f, f2);
        for (int i = 0; i < arrayList.size(); i++) {
            ek4 curve = (ek4) arrayList.get(i);
            PointF pointF3 = curve.a;
            PointF pointF4 = curve.b;
            PointF pointF5 = curve.c;
            // A segment is drawn as a line when its first control point equals the previous end
            // and its second equals its own end.
            if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
                path.lineTo(pointF5.x, pointF5.y);
            } else {
                path.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
            }
            pointF2.set(pointF5.x, pointF5.y);
        }
        // The path is closed only when shapeData.c is set.
        if (shapeData.c) {
            path.close();
        }
    }

    public static void addMatching(ed9 keyPath, int depth, ArrayList results, ed9 currentPath, gd9 content) {
        // A result is added only when keyPath.a accepts the content's name at depth. The name is
        // appended to the a list of a new ed9 built from currentPath, and a second ed9 carries the
        // content in b.
        if (keyPath.a(depth, content.getName())) {
            String name = content.getName();
            ed9 extendedPath = new ed9(currentPath);
            extendedPath.a.add(name);
            ed9 resolvedPath = new ed9(extendedPath);
            resolvedPath.b = content;
            results.add(resolvedPath);
        }
    }
}
