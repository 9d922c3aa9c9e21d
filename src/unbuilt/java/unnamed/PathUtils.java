/*
 * Static helpers for paths, closing, display density and bitmaps. trimPath trims a Path in place
 * to a fraction of its length shifted by an offset, reusing a per-thread PathMeasure and two
 * scratch Paths from ThreadLocalCache across calls. A range that wraps past the path's end is
 * built from two segments. The other helpers close a Closeable while ignoring checked errors, read
 * the system display density, and scale a bitmap while recycling the source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static final Matrix matrix = new Matrix();
    public static final ThreadLocalCache pathCache = new ThreadLocalCache((byte) 13);
    public static final ThreadLocalCache tempCache = new ThreadLocalCache((byte) 15);
    public static final ThreadLocalCache segmentCache = new ThreadLocalCache((byte) 14);
    public static final ThreadLocalCache measureCache = new ThreadLocalCache((byte) 12);

    public static void trimPath(Path path, float start, float end, float mapping) {
        float startDist;
        float endDist;
        PathMeasure measure = (PathMeasure) measureCache.get();
        Path trimPath = (Path) pathCache.get();
        Path tempPath = (Path) segmentCache.get();
        measure.setPath(path, false);
        float len = measure.getLength();
        // start 1 with end 0 counts as no trim and leaves the path untouched.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        // Paths shorter than one unit, or ranges that span the full length to within 0.01, are
        // also left as they are.
        if (len < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        // Example: len 100, start 0.8, end 0.2 and mapping 0.5 give startV 20 and endV 80, which
        // the offset of 50 shifts to 70 and 130.
        float start2 = len * start;
        float end2 = end * len;
        float startV = Math.min(start2, end2);
        float endV = Math.max(start2, end2);
        float offset = len * mapping;
        float startV2 = startV + offset;
        float endV2 = endV + offset;
        // Both ends are folded back only when both are past the length. With one end past it, as
        // 70 and 130 above, the range is handled later as a wrap.
        if (startV2 >= len && endV2 >= len) {
            float startDist2 = PointUtils.floorMod(startV2, len);
            float endDist2 = PointUtils.floorMod(endV2, len);
            startDist = startDist2;
            endDist = endDist2;
        } else {
            startDist = startV2;
            endDist = endV2;
        }
        // A negative mapping can push an end below zero, and floorMod brings it back into 0 to
        // len.
        if (startDist < 0.0f) {
            startDist = PointUtils.floorMod(startDist, len);
        }
        if (endDist < 0.0f) {
            endDist = PointUtils.floorMod(endDist, len);
        }
        // Equal ends mean an empty range, so the path is cleared.
        if (startDist == endDist) {
            path.reset();
            return;
        }
        // Start above end means the range crosses zero, and moving start below zero keeps it as
        // one span, for example 90 and 10 become -10 and 10.
        if (startDist >= endDist) {
            startDist -= len;
        }
        trimPath.reset();
        // PathMeasure clamps these distances to 0 to len, so this takes only the part inside the
        // path, 70 to 100 in the example.
        measure.getSegment(startDist, endDist, trimPath, true);
        // the trimmed range wraps around the end of the path: append the wrapped part
        if (endDist > len) {
            tempPath.reset();
            // For 70 to 130, this adds 0 to 30 from the start of the path.
            measure.getSegment(0.0f, endDist % len, tempPath, true);
            trimPath.addPath(tempPath);
        } else if (startDist < 0.0f) {
            tempPath.reset();
            // For -10 to 10, the segment above covered 0 to 10, and this adds 90 to 100.
            measure.getSegment(startDist + len, len, tempPath, true);
            trimPath.addPath(tempPath);
        }
        // The trimmed result replaces the caller's path contents.
        path.set(trimPath);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            // Unchecked exceptions from close still reach the caller.
            throw rethrown;
        } catch (Exception e) {
            // checked close failures are ignored
        }
    }

    public static float getDisplayDensity() {
        // Reads system resources, so the result is the device display density, apart from any app
        // context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap original, int targetWidth, int targetHeight) {
        if (original.getWidth() == targetWidth && original.getHeight() == targetHeight) {
            // When the size already matches, the original is returned and is not recycled.
            return original;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
        // The source is recycled, so callers must not use it after a resize.
        original.recycle();
        return scaled;
    }
}
