/*
 * Interpolates a point along a keyframe's path. A value callback may supply the point first.
 * Otherwise the progress is scaled to a distance along the path through PathMeasure, and the
 * position at that distance is returned. The measure is reset only when the keyframe changes, and
 * the returned PointF is one shared instance overwritten on every call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointAnimation extends BaseListAdapterHolder {
    public final PointF tempPoint = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Records which keyframe's path pathMeasure currently holds, so setPath is skipped when
     * consecutive calls use the same keyframe.
     */
    public PathSegmentKeyframe lastPath;

    public PathPointAnimation(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object valueAt(AnimationKeyframe keyframe, float keyframeProgress) {
        PathSegmentKeyframe pathKeyframe = (PathSegmentKeyframe) keyframe;
        Path path = pathKeyframe.path;
        KeyframeValueCallback callback = this.valueCallback;
        // The callback's result is used only when the keyframe has an end frame and the callback
        // returns non-null. A null result falls through to sampling the path.
        if (callback != null && keyframe.endFrame != null) {

            PointF value = (PointF) callback.setValues(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, this.linearProgress(), keyframeProgress, this.progress);
            if (value != null) {
                return value;
            }
        }

        if (path == null) {
            // Without a path, the start value is returned as is and pathMeasure is not touched.
            return (PointF) keyframe.startValue;
        } else if (this.lastPath != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastPath = pathKeyframe;
        }

        float length = this.pathMeasure.getLength();
        // Progress from 0 to 1 becomes a distance: 0.5 on a path of length 200 samples at 100.
        keyframeProgress *= length;
        this.pathMeasure.getPosTan(keyframeProgress, this.posBuffer, this.tanBuffer);
        this.tempPoint.set(this.posBuffer[0], this.posBuffer[1]);
        // Extrapolate along the tangent when the distance falls outside the path.
        if (keyframeProgress < 0.0F) {
            // Example: a distance of -20 with tangent (1, 0) shifts the point 20 to the left of
            // the start.
            this.tempPoint.offset(keyframeProgress * this.tanBuffer[0], keyframeProgress * this.tanBuffer[1]);

        } else if (keyframeProgress > length) {
            // Only the overshoot past the end is applied: a distance of 250 on length 200 moves
            // the point 50 along the end tangent.
            keyframeProgress -= length;
            this.tempPoint.offset(this.tanBuffer[0] * keyframeProgress, this.tanBuffer[1] * keyframeProgress);

        }

        // Callers must copy the point if they keep it, because the next call overwrites it.
        return this.tempPoint;
    }
}
