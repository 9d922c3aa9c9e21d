package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Collection of helper methods to create transform matrices and get information from a
 * transform matrix.
 */
public abstract class ImageTransforms {

    public static final RectF NORMALIZED_RECT = new RectF(-1F, -1F, 1F, 1F);

    /**
     * The order matters: normalize to the [-1,1] square, rotate about its center, mirror in the
     * rotated frame, then stretch onto distRect.
     */
    public static Matrix createRectMatrix(RectF sourceRect, RectF distRect,
            int rotationDegrees, boolean hasCameraTransform) {
        Matrix matrix = new Matrix();

        // Map the source rect to normalized space.
        matrix.setRectToRect(sourceRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);

        // Rotate around the center
        matrix.postRotate(rotationDegrees);

        // Mirror horizontally if requested
        if (hasCameraTransform) {
            matrix.postScale(-1, 1);
        }

        // Map normalized space to the target rect
        Matrix surfaceToTarget = new Matrix();
        surfaceToTarget.setRectToRect(NORMALIZED_RECT, distRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(surfaceToTarget);

        return matrix;
    }

    /**
     * The rotation degrees of the given transform.
     */
    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);


        float x = values[Matrix.MSCALE_X];
        float y = values[Matrix.MSKEW_Y];
        // The angle of the mapped x axis. For example, a 90 degree rotation gives x=0 and y=1, so
        // atan2 returns 90.
        int rotation = (int) Math.round(Math.atan2(y, x) * (180 / Math.PI));
        return normalizeDegrees(rotation);
    }

    /**
     * Rotate this size by the given rotation degrees.
     */
    public static Size rotateSize(int rotationDegrees, Size size) {
        // Only multiples of 90 pass. For example, -90 normalizes to 270, which swaps width and
        // height.
        Preconditions.checkStateWithMessage("Invalid rotation degrees: " + rotationDegrees,
                rotationDegrees % 90 == 0);
        rotationDegrees = normalizeDegrees(rotationDegrees);
        if (isQuarterTurn(rotationDegrees)) {
            return new Size(size.getHeight(), size.getWidth());
        } else {
            return size;
        }
    }

    /**
     * Checks whether the given rotation degrees represents a quarter turn.
     */
    public static boolean isQuarterTurn(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        } else if (rotationDegrees != 0 && rotationDegrees != 180) {
            Logger3.log(StringConcat.of(rotationDegrees, "Invalid rotation degrees: "));
            return false;
        } else {
            return false;
        }
    }

    /**
     * Gets whether aspect ratio of target size is compatible with the given size.
     *
     * @param size        the size to generate the ratio from.
     * @param isExactRect whether the given {@code size} is exact; otherwise a tolerance of one
     *                    pixel is allowed.
     * @param targetSize  the target size to check to compatible with.
     */
    public static boolean isAspectRatioCompatible(Size size, boolean isExactRect,
            Size targetSize) {
        float aspectRatioLower;
        float aspectRatioUpper;
        if (isExactRect) {
            aspectRatioUpper = (float) size.getWidth() / size.getHeight();
            aspectRatioLower = aspectRatioUpper;
        } else {
            // Widens the ratio by one pixel each way. For example, 640x480 gives 639/481≈1.328 up
            // to 641/479≈1.338.
            aspectRatioUpper = (size.getWidth() + 1F) / (size.getHeight() - 1F);
            aspectRatioLower = (size.getWidth() - 1F) / (size.getHeight() + 1F);
        }
        float aspectRatioToCheckUpper = (targetSize.getWidth() + 1F)
                / (targetSize.getHeight() - 1F);
        float aspectRatioToCheckLower = (targetSize.getWidth() - 1F)
                / (targetSize.getHeight() + 1F);
        // Compatible when the two ratio intervals overlap.
        return aspectRatioUpper >= aspectRatioToCheckLower
                && aspectRatioToCheckUpper >= aspectRatioLower;
    }

    /**
     * Normalize the given rotation degrees to the range 0 <= rotation < 360.
     */
    public static int normalizeDegrees(int rotationDegrees) {
        // Java's % keeps the sign of the dividend. For example, -90 % 360 = -90, then +360 gives
        // 270, and % 360 leaves 270.
        return (rotationDegrees % 360 + 360) % 360;
    }

    /**
     * Gets whether the matrix will result in a mirrored image.
     */
    public static boolean isMirrored(Matrix matrix) {
        // Vectors ignore translation, so only the linear part counts. For identity the cross term
        // is 0*0-1*1 = -1, giving -90 degrees, which is not mirrored.
        float[] input = {0, 1, 1, 0};
        matrix.mapVectors(input);
        float a1 = input[0], b1 = input[1], a2 = input[2], b2 = input[3];
        // A degenerate matrix gives zero lengths and NaN, and the comparison then returns false.
        double lengths = Math.sqrt(b1 * b1 + a1 * a1) * Math.sqrt(b2 * b2 + a2 * a2);
        // A positive signed angle from the first mapped vector to the second one means the
        // orientation of the two vectors was flipped.
        return (float) Math.toDegrees(Math.atan2((a1 * b2 - b1 * a2) / lengths,
                (b1 * b2 + a1 * a2) / lengths)) > 0;
    }

    /**
     * Utility method to convert a {@link Rect} to a {@link Size} instance.
     */
    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Converts a {@link Rect} to a string and include the size of the rect.
     */
    public static String toDebugString(Rect rect) {
        return rect + "(" + rect.width() + "x" + rect.height() + ")";
    }

    /**
     * Utility method to convert a {@link Size} to a {@link RectF} instance.
     */
    public static RectF toRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }


}
