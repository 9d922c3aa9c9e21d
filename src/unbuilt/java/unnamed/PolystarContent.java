/*
 * Builds and caches an Android Path for an animated star or polygon outline. The constructor turns
 * each shape property into an animation, hands it to the layer and subscribes to it, so any change
 * lands in onValuesChanged, which clears pathValid and invalidates the drawable. getPath rebuilds
 * the outline from current animation values only while pathValid is false, moves it to the
 * animated position, applies the trim segments collected by setContents and caches the result.
 * addValueCallback overrides single properties by key, and resolveKeyPath reports this content to
 * key-path searches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathContent, ValueChangeListener, KeyPathResolvable {

    public final AnimatedDrawable lottieDrawable;
    public final String name;
    public final KeyframeAnimation positionAnimation;
    public final boolean isReversed;
    public final FloatAnimation outerRadiusAnimation;
    public final FloatAnimation innerRadiusAnimation;
    public final FloatAnimation innerRoundnessAnimation;
    public final FloatAnimation outerRoundnessAnimation;
    public final FloatAnimation rotationAnimation;
    public final FloatAnimation pointsAnimation;
    /**
     * Shape kind from the model; only type 1 creates inner radius and inner roundness animations,
     * which are null otherwise.
     */
    public final int type;
    /**
     * The same Path is returned to every caller and is reset and refilled in place on each
     * rebuild, so previously returned references see later rebuilds.
     */
    public final Path path = new Path();
    /**
     * These scratch objects are reused only by the rounded polygon branch to measure its closing
     * curve.
     */
    public final Path scratchPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] pathPosition = new float[2];
    public final JsonBuilder2 trimPathContents = new JsonBuilder2();
    /**
     * False until getPath has built the current outline; onValuesChanged sets it back to false.
     */
    public boolean pathValid;
    public final boolean isHidden;

    public PolystarContent(final AnimatedDrawable drawable, final AnimationLayer layer, final PolystarShape shape) {
        this.lottieDrawable = drawable;
        this.name = shape.name;
        this.type = shape.type;
        this.isHidden = shape.hidden;
        this.isReversed = shape.reversed;
        this.pointsAnimation = shape.points.createAnimation();
        this.positionAnimation = shape.position.createAnimation();
        this.rotationAnimation = shape.rotation.createAnimation();
        this.outerRadiusAnimation = shape.outerRadius.createAnimation();
        this.outerRoundnessAnimation = shape.outerRoundness.createAnimation();
        FloatAnimation innerRadius;
        FloatAnimation innerRoundness;
        // Inner animations are created only for type 1; otherwise both fields are null and are
        // neither added to the layer nor subscribed below.
        if (type == 1) {
            innerRadius = shape.innerRadius.createAnimation();
            this.innerRadiusAnimation = innerRadius;
            innerRoundness = shape.innerRoundness.createAnimation();
            this.innerRoundnessAnimation = innerRoundness;
        } else {
            innerRoundness = null;
            innerRadius = null;
            this.innerRadiusAnimation = null;
            this.innerRoundnessAnimation = null;
        }

        layer.addAnimation(this.pointsAnimation);
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.rotationAnimation);
        layer.addAnimation(this.outerRadiusAnimation);
        layer.addAnimation(this.outerRoundnessAnimation);
        if (type == 1) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundness);
        }

        // Subscribing to every animation means any value change reaches onValuesChanged.
        this.pointsAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
        this.rotationAnimation.addUpdateListener(this);
        this.outerRadiusAnimation.addUpdateListener(this);
        this.outerRoundnessAnimation.addUpdateListener(this);
        if (this.type == 1) {
            this.innerRadiusAnimation.addUpdateListener(this);
            this.innerRoundnessAnimation.addUpdateListener(this);
        }
    }

    @Override
    public final void onValuesChanged() {
        // This only marks the cache stale and requests a redraw; the outline is rebuilt lazily on
        // the next getPath call.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List contentsBefore, final List contentsAfter) {
        // Scans only contentsBefore and ignores contentsAfter. Every entry must be a ShapeContent
        // or the cast fails, and only trim segments of type 1 are kept and subscribed to, so their
        // changes also invalidate the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            final ShapeContent content = (ShapeContent) contentsBefore.get(i);
            if (content instanceof TrimPathSegment) {
                final TrimPathSegment trimPath = (TrimPathSegment) content;
                if (trimPath.type == 1) {
                    this.trimPathContents.contents.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int depth,
            final ArrayList accumulator,
            final KeyPath currentPartialKeyPath) {
        // Matching is delegated to PointUtils.addMatching, with this object as the candidate
        // content.
        PointUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        final Path path = this.path;
        // A valid cache returns immediately, so repeated draws without value changes cost nothing.
        if (this.pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape is cached as an empty path and skips trimming.
        if (this.isHidden) {
            this.pathValid = true;
            return path;
        }
        // The mapped type picks the branch: 0 draws a star and 1 a polygon. Any other value leaves
        // the path empty but still closes, trims and caches it.
        final int shapeType = ComposeErrors.ordinalOf(this.type);
        final KeyframeAnimation rotation = this.rotationAnimation;
        if (shapeType == 0) {
            // Star: segments alternate between the inner and the outer radius.
            final float points = (Float) this.pointsAnimation.getValue();
            // Angles are in radians, starting 90 degrees before the rotation, so with zero
            // rotation the start point lies on the negative y axis, which is straight up in
            // Android's y-down coordinates.
            double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
            final double numPoints = points;
            // For example, 5 points give 2π/5, about 72 degrees per point and 36 per half step,
            // while 5.5 points give about 65.45 and 32.73; isReversed negates the step to walk the
            // other way round.
            final float anglePerPoint = (float) (6.283185307179586 / numPoints);
            final float directedAnglePerPoint = this.isReversed ? anglePerPoint * -1.0F : anglePerPoint;
            final float halfAnglePerPoint = directedAnglePerPoint / 2.0F;
            // This is the fractional part of the count, for example 0.5 for 5.5 points, which
            // shifts the start by (1 - 0.5) × 32.73 ≈ 16.36 degrees.
            final float partialPointAmount = points - (int) points;
            if (partialPointAmount != 0.0F) {
                currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
            }
            final float outerRadius = (Float) this.outerRadiusAnimation.getValue();
            final float innerRadius = (Float) this.innerRadiusAnimation.getValue();
            final KeyframeAnimation innerRoundnessAnimation = this.innerRoundnessAnimation;
            final float innerRoundness;
            if (innerRoundnessAnimation != null) {
                // Roundness values are percentages, so 50 becomes 0.5; a missing animation means
                // no rounding.
                innerRoundness = (Float) innerRoundnessAnimation.getValue() / 100.0F;
            } else {
                innerRoundness = 0.0F;
            }
            final KeyframeAnimation outerRoundnessAnimation = this.outerRoundnessAnimation;
            final float outerRoundness;
            if (outerRoundnessAnimation != null) {
                outerRoundness = (Float) outerRoundnessAnimation.getValue() / 100.0F;
            } else {
                outerRoundness = 0.0F;
            }
            float partialPointRadius;
            double angle;
            float previousX;
            float previousY;
            // With a fraction, the outline starts on a radius blended from the outer and inner
            // radii by StringUtils2.interpolate, and the first step is the fraction of a half
            // point (65.45 × 0.5 / 2 ≈ 16.36). Otherwise it starts on the outer radius and steps a
            // full half point.
            if (partialPointAmount != 0.0F) {
                partialPointRadius = StringUtils2.interpolate(outerRadius, innerRadius, partialPointAmount, innerRadius);
                final double startRadius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * startRadius);
                previousY = (float) (Math.sin(currentAngle) * startRadius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + directedAnglePerPoint * partialPointAmount / 2.0F;
            } else {
                final double startRadius = outerRadius;
                previousX = (float) (Math.cos(currentAngle) * startRadius);
                previousY = (float) (Math.sin(currentAngle) * startRadius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + halfAnglePerPoint;
                // Zero marks that no partial point is drawn; the loop tests this radius rather
                // than partialPointAmount.
                partialPointRadius = 0.0F;
            }
            // There are two vertices per point, rounded up: 5 points give 10 segments and 5.5 give
            // 12.
            final double numSegments = Math.ceil(numPoints) * 2.0;
            // Vertices alternate between the radii: segment 0 goes to the inner radius, segment 1
            // to the outer, and so on.
            boolean longSegment = false;
            for (int segment = 0; segment < numSegments; segment++) {
                float radius = longSegment ? outerRadius : innerRadius;
                // With a partial point, the second-to-last step shrinks to the fraction's half
                // step, and the last vertex reuses the blended start radius. In the 5.5 example
                // the steps total 360 degrees, so that vertex lands back on the start point.
                final float dTheta = partialPointRadius != 0.0F && segment == numSegments - 2.0
                        ? directedAnglePerPoint * partialPointAmount / 2.0F
                        : halfAnglePerPoint;
                if (partialPointRadius != 0.0F && segment == numSegments - 1.0) {
                    radius = partialPointRadius;
                }
                final double pointRadius = radius;
                final float x = (float) (Math.cos(angle) * pointRadius);
                final float y = (float) (Math.sin(angle) * pointRadius);
                // Both roundness values at zero give straight edges; otherwise each edge becomes a
                // cubic with handles perpendicular to the radius at each end.
                if (innerRoundness == 0.0F && outerRoundness == 0.0F) {
                    path.lineTo(x, y);
                } else {
                    // atan2 of a vertex minus π/2 is the direction perpendicular to its radius;
                    // the same is done for the current vertex.
                    final double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    final float cp1Dx = (float) Math.cos(cp1Theta);
                    final float cp1Dy = (float) Math.sin(cp1Theta);
                    final double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    final float cp2Dx = (float) Math.cos(cp2Theta);
                    final float cp2Dy = (float) Math.sin(cp2Theta);
                    // Each handle is its own vertex's radius times its roundness times 0.47829. On
                    // a short segment the previous vertex was outer, so the first handle takes the
                    // outer values.
                    final float cp1Radius = (longSegment ? innerRadius : outerRadius) * (longSegment ? innerRoundness : outerRoundness) * 0.47829F;
                    float cp1x = cp1Dx * cp1Radius;
                    float cp1y = cp1Radius * cp1Dy;
                    final float cp2Radius = (longSegment ? outerRadius : innerRadius) * (longSegment ? outerRoundness : innerRoundness) * 0.47829F;
                    float cp2x = cp2Dx * cp2Radius;
                    float cp2y = cp2Radius * cp2Dy;
                    // With a partial point, the first handle of the first edge and the second
                    // handle of the last edge are scaled by the fraction.
                    if (partialPointAmount != 0.0F) {
                        if (segment == 0) {
                            cp1x *= partialPointAmount;
                            cp1y *= partialPointAmount;
                        } else if (segment == numSegments - 1.0) {
                            cp2x *= partialPointAmount;
                            cp2y *= partialPointAmount;
                        }
                    }
                    path.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
                }
                angle += (double) dTheta;
                longSegment = !longSegment;
                previousX = x;
                previousY = y;
            }
            // The outline is built around the origin and then moved to the animated position.
            final PointF position = (PointF) this.positionAnimation.getValue();
            path.offset(position.x, position.y);
            path.close();
        } else if (shapeType == 1) {
            // Polygon: all corners lie on the outer radius.
            final int points = (int) Math.floor(((Float) this.pointsAnimation.getValue()).floatValue());
            final double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
            final double numPoints = points;
            final float roundedness = (Float) this.outerRoundnessAnimation.getValue() / 100.0F;
            final float radius = (Float) this.outerRadiusAnimation.getValue();
            final double pointRadius = radius;
            float previousX = (float) (Math.cos(currentAngle) * pointRadius);
            float previousY = (float) (Math.sin(currentAngle) * pointRadius);
            path.moveTo(previousX, previousY);
            // For example, 6 points give 60-degree steps and 6 segments; the first vertex drawn is
            // one step past the start, and the sixth lands back on it.
            final double anglePerPoint = (float) (6.283185307179586 / numPoints);
            final double numSegments = Math.ceil(numPoints);
            double angle = currentAngle + anglePerPoint;
            for (int segment = 0; segment < numSegments; segment++) {
                final float x = (float) (Math.cos(angle) * pointRadius);
                final float y = (float) (Math.sin(angle) * pointRadius);
                if (roundedness != 0.0F) {
                    final double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    final float cp1Dx = (float) Math.cos(cp1Theta);
                    final float cp1Dy = (float) Math.sin(cp1Theta);
                    final double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    final float cp2Dx = (float) Math.cos(cp2Theta);
                    final float cp2Dy = (float) Math.sin(cp2Theta);
                    // Polygon handles are a quarter of radius × roundedness; for example, radius
                    // 100 at 50% gives 12.5.
                    final float cpRadius = radius * roundedness * 0.25F;
                    final float cp1x = cpRadius * cp1Dx;
                    final float cp1y = cpRadius * cp1Dy;
                    final float cp2x = cp2Dx * cpRadius;
                    final float cp2y = cpRadius * cp2Dy;
                    if (segment == numSegments - 1.0) {
                        // Stop the closing curve just short of its end point.
                        final Path scratchPath = this.scratchPath;
                        scratchPath.reset();
                        scratchPath.moveTo(previousX, previousY);
                        final float control1X = previousX - cp1x;
                        final float control1Y = previousY - cp1y;
                        final float control2X = x + cp2x;
                        final float control2Y = y + cp2y;
                        scratchPath.cubicTo(control1X, control1Y, control2X, control2Y, x, y);
                        final PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(scratchPath, false);
                        // The point at 99.99% of the measured curve replaces the exact end, and
                        // the path.close() after the loop draws the remaining sliver.
                        final float distance = pathMeasure.getLength() * 0.9999F;
                        final float[] pathPosition = this.pathPosition;
                        pathMeasure.getPosTan(distance, pathPosition, null);
                        path.cubicTo(control1X, control1Y, control2X, control2Y, pathPosition[0], pathPosition[1]);
                    } else {
                        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                    }
                    previousX = x;
                    previousY = y;
                    angle += anglePerPoint;
                } else {
                    // Without rounding, the last vertex gets no lineTo because it equals the
                    // start, so path.close() draws that final edge.
                    previousX = x;
                    previousY = y;
                    if (segment != numSegments - 1.0) {
                        path.lineTo(previousX, previousY);
                        angle += anglePerPoint;
                    }
                }
            }
            final PointF position = (PointF) this.positionAnimation.getValue();
            path.offset(position.x, position.y);
            path.close();
        }

        path.close();
        // Trim segments gathered in setContents are applied to the finished outline before it is
        // marked valid.
        this.trimPathContents.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void addValueCallback(final DynamicValueCallback callback, final Object value) {
        // Keys are compared by identity with the DynamicTextDefaults constants. An unknown key, or
        // an inner key on a shape without inner animations, changes nothing.
        if (value == DynamicTextDefaults.POINTS) {
            this.pointsAnimation.setValueCallback(callback);
        } else if (value == DynamicTextDefaults.ROTATION) {
            this.rotationAnimation.setValueCallback(callback);
        } else if (value == DynamicTextDefaults.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (value == DynamicTextDefaults.INNER_RADIUS) {
            final KeyframeAnimation innerRadius = this.innerRadiusAnimation;
            if (innerRadius != null) {
                innerRadius.setValueCallback(callback);
                return;
            }
        } else if (value == DynamicTextDefaults.OUTER_RADIUS) {
            this.outerRadiusAnimation.setValueCallback(callback);
        } else if (value == DynamicTextDefaults.INNER_ROUNDNESS) {
            final KeyframeAnimation innerRoundness = this.innerRoundnessAnimation;
            if (innerRoundness != null) {
                innerRoundness.setValueCallback(callback);
                return;
            }
        } else if (value == DynamicTextDefaults.OUTER_ROUNDNESS) {
            this.outerRoundnessAnimation.setValueCallback(callback);
        }

    }

    @Override
    public final String getName() {
        return this.name;
    }
}
