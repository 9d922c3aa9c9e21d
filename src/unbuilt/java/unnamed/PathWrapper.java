/*
 * Wraps an android.graphics.Path and adds shape, boolean, fill and transform operations to it. A
 * RectF, an eight-float radii array and a Matrix are created on first use and reused by later
 * calls. Shapes are added counter-clockwise. Packed long values carry an x float in the high 32
 * bits and a y float in the low 32 bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF bounds;
    public float[] cornerRadii;
    public Matrix matrix;

    public PathWrapper(Path path) {
        super();
        this.path = path;
    }

    /**
     * Appends the source's path to the target's at offset (0, 0). A null source fails the
     * instanceof test and only logs a warning.
     */
    public static void addPath(PathWrapper target, PathWrapper source) {
        Path targetPath = target.path;
        if (source instanceof PathWrapper) {
            Path sourcePath = source.path;
            targetPath.addPath(sourcePath, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        } else {
            WarningLogger.warn("Unable to obtain android.graphics.Path");
        }

    }

    public static void addRect(PathWrapper wrapper, Bounds rect) {
        PathDirection direction = PathDirection.CounterClockwise;
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // Any NaN edge is reported through invalidArgument before the scratch rectangle is
        // touched.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            AndroidPathUtils.invalidArgument("Invalid rectangle, make sure no value is NaN");
        }

        // The scratch RectF is allocated once and overwritten by each call.
        RectF current = wrapper.bounds;
        RectF target;
        if (current == null) {
            target = new RectF();
            wrapper.bounds = target;
        } else {
            target = current;
        }

        target.set(left, top, right, bottom);
        current = wrapper.bounds;
        current.getClass();
        wrapper.path.addRect(current, AndroidPathUtils.toDirection(direction));
    }

    public static void addRoundRect(PathWrapper wrapper, RoundedRectangle rect) {
        PathDirection direction = PathDirection.CounterClockwise;
        RectF currentBounds = wrapper.bounds;
        RectF targetBounds;
        if (currentBounds == null) {
            targetBounds = new RectF();
            wrapper.bounds = targetBounds;
        } else {
            targetBounds = currentBounds;
        }

        float left = rect.left;
        long bottomLeft = rect.bottomLeftRadius;
        long bottomRight = rect.bottomRightRadius;
        long topRight = rect.topRightRadius;
        long topLeft = rect.topLeftRadius;
        targetBounds.set(left, rect.top, rect.right, rect.bottom);
        // Radii go in Android's order: top-left, top-right, bottom-right, bottom-left, each as an
        // x, y pair. A topLeft holding 4.0f's bits high and 2.0f's bits low puts 4 in slot 0 and 2
        // in slot 1.
        float[] currentRadii = wrapper.cornerRadii;
        float[] targetRadii;
        if (currentRadii == null) {
            targetRadii = new float[8];
            wrapper.cornerRadii = targetRadii;
        } else {
            targetRadii = currentRadii;
        }

        // each radius packs x in the high and y in the low 32 bits
        targetRadii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        targetRadii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        targetRadii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        targetRadii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        targetRadii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        targetRadii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        targetRadii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        targetRadii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        Path path = wrapper.path;
        currentBounds = wrapper.bounds;
        currentBounds.getClass();
        currentRadii = wrapper.cornerRadii;
        currentRadii.getClass();
        path.addRoundRect(currentBounds, currentRadii, AndroidPathUtils.toDirection(direction));
    }

    /**
     * Computes exact bounds into the scratch RectF and copies them into a new Bounds, so the
     * caller never holds the reused rectangle.
     */
    public final Bounds getBounds() {
        RectF current = this.bounds;
        RectF target;
        if (current == null) {
            target = new RectF();
            this.bounds = target;
        } else {
            target = current;
        }

        this.path.computeBounds(target, true);
        return new Bounds(target.left, target.top, target.right, target.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final boolean op(PathWrapper first, PathWrapper second, int operation) {
        // Operation codes: 0 is difference, 1 intersect, 2 union and 4 reverse difference; any
        // other value, such as 3, is xor.
        Path.Op pathOp = operation == 0 ? Path.Op.DIFFERENCE
                : operation == 1 ? Path.Op.INTERSECT
                : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;

        boolean result;
        if (first instanceof PathWrapper) {
            Path firstPath = first.path;
            if (second instanceof PathWrapper) {
                Path secondPath = second.path;
                // The result of combining first and second replaces this wrapper's path. false
                // comes back if Android's op fails or if either operand is null, and a null
                // operand also logs a warning.
                result = this.path.op(firstPath, secondPath, pathOp);
            } else {
                WarningLogger.warn("Unable to obtain android.graphics.Path");
                result = false;
            }
        } else {
            WarningLogger.warn("Unable to obtain android.graphics.Path");
            result = false;
        }

        return result;
    }

    public final void reset() {
        this.path.reset();
    }

    public final void setFillType(int fillType) {
        // Code 1 selects even-odd; any other value falls back to winding.
        Path.FillType type = fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
        this.path.setFillType(type);
    }

    /**
     * offset packs x in the high and y in the low 32 bits. For example, the bits of 10.0f high and
     * 5.0f low shift the path right by 10 and down by 5.
     */
    public final void translate(long offset) {
        Matrix current = this.matrix;
        // A reused matrix is reset first so that no earlier translation builds up.
        if (current == null) {
            this.matrix = new Matrix();
        } else {
            current.reset();
        }

        current = this.matrix;
        current.getClass();
        current.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        current = this.matrix;
        current.getClass();
        this.path.transform(current);
    }
}
