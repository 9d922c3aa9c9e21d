/*
 * Draws a line chart of ChartPoint values as a stroked line over a gradient fill, with five
 * vertical dividers hanging from the line. setValues is the entry point: it picks the colour from
 * the trend and computes the value range. When old and new lists both hold points and differ, it
 * keeps the old list and range and sets progress to 0 for a 200 ms ValueAnimator. While fromValues
 * is set and progress is below 0.9999, draw rebuilds the path on every frame, blending old and new
 * y by progress. Otherwise the path is built once, and pathReady records that.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SparkLineDrawable extends ChartDrawable {
    public ValueAnimator animator;
    /**
     * Set by buildPath and cleared by resetPaths. draw uses it to skip rebuilding an unchanged
     * static path.
     */
    public boolean pathReady;
    /**
     * Added only to the bottom end of the dividers in draw, so they reach below the chart.
     */
    public float bottomInset;
    /**
     * Non-null only while an animation from the previous values is pending. reset clears it.
     */
    public List fromValues;
    public final int positiveColor;
    public final int negativeColor;
    public int lineColor;
    public List values;
    public PriceRange range;
    /**
     * Range of fromValues, so the old curve is scaled as it was before the update.
     */
    public PriceRange oldRange;
    /**
     * Animation progress. At 1.0 no blend is needed, so it starts at 1.
     */
    public float progress;
    public final Path linePath;
    public final Path fillPath;
    public final Paint dividerPaint;
    public final Paint linePaint;
    public final Paint fillPaint;

    public SparkLineDrawable(Context context) {
        super(context);
        this.positiveColor = ThemeColors.resolveColor(2130968579, context);
        this.negativeColor = ThemeColors.resolveColor(2130968582, context);
        // Starts at the inherited default. setValues replaces it with positiveColor or
        // negativeColor once there are at least two trend values.
        this.lineColor = this.defaultColor;
        this.values = EmptyCollections.EMPTY_LIST;
        this.range = new PriceRange();
        this.oldRange = new PriceRange();
        this.progress = 1.0F;
        this.linePath = new Path();
        this.fillPath = new Path();

        Paint divider = new Paint(Paint.ANTI_ALIAS_FLAG);
        divider.setStyle(Paint.Style.STROKE);
        divider.setStrokeWidth(ContentHelpers.dpToPx(1.0F));
        this.dividerPaint = divider;

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(this.lineColor);
        line.setStrokeWidth(this.lineWidth);
        line.setStyle(Paint.Style.STROKE);
        this.linePaint = line;

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(this.lineColor);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
    }

    /**
     * Returns the min and max of the point values in two passes. An empty list gives a default
     * PriceRange, so the noSuchElement branches cannot be reached after the isEmpty check.
     */
    public static PriceRange rangeOf(List points) {
        if (points.isEmpty()) {
            return new PriceRange();
        }
        Iterator maxIterator = points.iterator();
        if (!maxIterator.hasNext()) {
            CollectionErrors.noSuchElement();
            return null;
        }
        float max = ((ChartPoint) maxIterator.next()).value;
        while (maxIterator.hasNext()) {
            max = Math.max(max, ((ChartPoint) maxIterator.next()).value);
        }
        Iterator minIterator = points.iterator();
        if (!minIterator.hasNext()) {
            CollectionErrors.noSuchElement();
            return null;
        }
        float min = ((ChartPoint) minIterator.next()).value;
        while (minIterator.hasNext()) {
            min = Math.min(min, ((ChartPoint) minIterator.next()).value);
        }
        // A flat series gets a non-empty range so it can still be scaled
        if (max == min) {
            max += 1.0F;
            min = 0.0F;
        }
        return new PriceRange(min, max);
    }

    /**
     * Precondition: points is non-empty, because first throws on an empty list. The paths are not
     * reset here, so callers call resetPaths first. The fill follows the line, then drops to the
     * padded bottom at fillEndX, returns to fillStartX and closes.
     */
    public final void buildPath(AbstractList points, float fillEndX, float fillStartX) {
        PointF first = (PointF) CollectionsKt.first(points);
        Path linePath = this.linePath;
        linePath.moveTo(first.x, first.y);
        Path fillPath = this.fillPath;
        fillPath.moveTo(first.x, first.y);
        int size = points.size();

        for (int idx = 1; idx < size; ++idx) {
            PointF p = (PointF) points.get(idx);
            linePath.lineTo(p.x, p.y);
            fillPath.lineTo(p.x, p.y);
        }

        float height = this.chartHeight();
        // Two line widths below the chart height, so the fill's bottom edge stays below the
        // stroked line.
        float paddedBottom = this.lineWidth * 2.0F + height;
        fillPath.lineTo(fillEndX, paddedBottom);
        fillPath.lineTo(fillStartX, paddedBottom);
        fillPath.close();
        this.pathReady = true;
    }

    /**
     * Without fromValues this falls back to the static path. Otherwise it samples the chart width
     * evenly and blends old and new y at each x.
     */
    public final void updatePath() {
        List from = this.fromValues;
        if (from == null) {
            this.buildStaticPath();
            return;
        }
        this.resetPaths();
        float t = RangeUtils.clampFloat(this.progress, 0.0F, 1.0F);
        List to = this.values;
        // The sample count is twice the longer list, at least 48 and at most 160 steps. For
        // example, 10 and 30 points give 60 steps, which is 61 samples. Lists of 100 points give
        // 200, which is capped to 160.
        int idxMax = Math.max(48, Math.max(from.size(), to.size()) * 2);
        if (idxMax > 160) {
            idxMax = 160;
        }
        PointList points = new PointList(idxMax + 1);
        if (idxMax >= 0) {
            int idx = 0;
            while (true) {
                float px = (float) idx / idxMax * this.chartWidth();
                float fromY = this.interpolate(from, px, this.oldRange);
                // Each curve is converted to y in its own range before blending, so a range change
                // animates too.
                float value = (this.interpolate(this.values, px, this.range) - fromY) * t + fromY;
                points.add(new PointF(px, value));
                if (idx == idxMax) {
                    break;
                }
                ++idx;
            }
        }
        // The blended points span 0 to chartWidth, so the fill closes at the full width.
        this.buildPath(kotlin.collections.CollectionsKt.build(points), this.chartWidth(), 0.0F);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.values.isEmpty()) {
            return;
        }
        // Near the end of the animation, this stops per-frame rebuilding and uses the path that
        // was built last.
        if (this.fromValues != null && this.progress < 0.9999F) {
            this.updatePath();
        } else if (!this.pathReady) {
            this.buildStaticPath();
        }
        int dividerColorInt = ThemeColors.toColorInt(this.dividerColor);
        Paint dividerPaint = this.dividerPaint;
        dividerPaint.setColor(dividerColorInt);
        float left = getBounds().left;
        float top = getBounds().top;
        float lineWidth = this.lineWidth;
        int save = canvas.save();
        // Shifts down by one line width so the top of the stroke at y 0 is not cut off.
        canvas.translate(left, top + lineWidth);
        try {
            float endY = lineWidth * 2.0F + this.chartHeight() + this.bottomInset;
            // Five evenly spaced vertical dividers, skipped where the line value is not finite
            for (int i = 0; i < 5; i++) {
                // Centres of five equal columns. A width of 500 gives 50, 150, 250, 350 and 450.
                float x = this.chartWidth() / 5.0F * (i + 0.5F);
                List from = this.fromValues;
                float t = this.progress;
                float startY;
                // Same as the path's condition: the old curve is used only while the animation is
                // unfinished.
                if (from == null || !(t < 0.9999F)) {
                    startY = this.interpolate(this.values, x, this.range);
                } else {
                    float fromY = this.interpolate(from, x, this.oldRange);
                    float toY = this.interpolate(this.values, x, this.range);
                    startY = FloatMath.lerpOffset(toY, fromY, t, fromY);
                }
                // False for NaN and infinite y, so those dividers are skipped.
                if (Math.abs(startY) <= Float.MAX_VALUE) {
                    canvas.drawLine(x, startY, x, endY, dividerPaint);
                }
            }
            // The fill is drawn first so the line stays on top of it.
            canvas.drawPath(this.fillPath, this.fillPaint);
            canvas.drawPath(this.linePath, this.linePaint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Places value i at x = stepWidth × i. For example, 4 values on a 400 px width land at 0, 100,
     * 200 and 300, so the last point sits one step short of the right edge. An empty list leaves
     * pathReady false.
     */
    public final void buildStaticPath() {
        this.resetPaths();
        Iterable values = this.values;
        ArrayList points = new ArrayList<>(IterableUtils.sizeOrDefault(values, 10));
        int index = 0;
        for (Object item : values) {
            int next = index + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE items.
            if (index < 0) {
                IndexErrors.overflow();
                throw null;
            }
            ChartPoint point = (ChartPoint) item;
            points.add(new PointF(this.stepWidth() * index, this.valueToY(point.value, this.range)));
            index = next;
        }
        if (points.isEmpty()) {
            return;
        }
        this.buildPath(points, ((PointF) CollectionsKt.last(points)).x, ((PointF) CollectionsKt.first(points)).x);
    }

    /**
     * The width divided by the count of values, not by count minus one. This matches segmentAt's
     * spacing.
     */
    public final float stepWidth() {
        if (this.values.isEmpty()) {
            return 0.0F;
        }
        return this.chartWidth() / this.values.size();
    }

    public final void resetPaths() {
        this.linePath.reset();
        this.fillPath.reset();
        this.pathReady = false;
    }

    /**
     * Returns the y where the series crosses x = px. An empty list gives the chart bottom. A
     * single point gives its own y for any px. Otherwise the value is interpolated linearly within
     * the segment that segmentAt finds.
     */
    public final float interpolate(List points, float px, PriceRange range) {
        if (points.isEmpty()) {
            return this.chartHeight();
        } else if (points.size() == 1) {
            return this.valueToY(((ChartPoint) CollectionsKt.first(points)).value, range);
        } else {
            Segment seg = this.segmentAt(points.size(), px);
            float fromVal = ((ChartPoint) points.get(seg.startIndex)).value;
            float toVal = ((ChartPoint) points.get(seg.endIndex)).value;
            float interpolated = (toVal - fromVal) * seg.fraction + fromVal;
            return this.valueToY(interpolated, range);
        }
    }

    /**
     * Ends any blend by dropping fromValues and setting progress to 1. Then it either builds the
     * static path for the current values or only clears the paths.
     */
    public final void reset(boolean rebuild) {
        this.fromValues = null;
        this.progress = 1.0F;
        if (rebuild) {
            this.buildStaticPath();
            return;
        }
        this.resetPaths();
    }

    /**
     * Requires size ≥ 2, because the index is clamped to size − 2. For example, a width of 400
     * with size 4 gives steps of 100. A value of 250 gives index 2 and fraction 0.5. A value of
     * 350 is clamped to index 2 with fraction 1, so positions past the last point hold its value.
     */
    public final Segment segmentAt(int size, float value) {
        float stepWidth = this.chartWidth() / size;
        int index = RangeUtils.clampInt((int) (float) Math.floor(value / stepWidth), 0, size - 2);
        int nextIndex = index + 1;
        float segStart = index * stepWidth;
        float segWidth = nextIndex * stepWidth - segStart;
        // A near-zero segment width, such as for a zero chart width, gives fraction 0 instead of
        // dividing by it.
        float t = !(Math.abs(segWidth) < 1e-06F) ? RangeUtils.clampFloat((value - segStart) / segWidth, 0.0F, 1.0F) : 0.0F;
        return new Segment(index, t, nextIndex);
    }

    public final void setValues(List newValues) {
        ValueAnimator current = this.animator;
        if (current != null) {
            // Listeners are removed before cancel so that the old animation's cancel and end
            // callbacks do not reach them.
            current.removeAllUpdateListeners();
            current.removeAllListeners();
            current.cancel();
        }

        this.animator = null;
        this.reset(!this.values.isEmpty());
        List previous = this.values;
        // An animation runs only when both lists hold points and their contents differ. A first
        // fill or an identical list is drawn at once.
        boolean animate = !previous.isEmpty() && !newValues.isEmpty() && !previous.equals(newValues);

        this.values = newValues;
        this.resetPaths();
        if (newValues.isEmpty()) {
            this.reset(false);
            this.invalidateSelf();
            return;
        }

        this.range = rangeOf(newValues);
        IterableSequence sequence = CollectionsKt.F(this.values);
        ChartLambdas filter = new ChartLambdas((byte) 17);
        List trend = SequenceUtils.toList(SequenceUtils.map(new FilterSequence(sequence, false, filter), new ChartLambdas((byte) 18)));
        int selectedColor;
        // With fewer than two trend values the current colour is kept. A last value below the
        // first selects negativeColor. Equal or rising values select positiveColor.
        if (trend.size() < 2) {
            selectedColor = this.lineColor;
        } else if (((Number) CollectionsKt.last(trend)).floatValue() < ((Number) CollectionsKt.first(trend)).floatValue()) {
            selectedColor = this.negativeColor;
        } else {
            selectedColor = this.positiveColor;
        }

        if (this.lineColor != selectedColor) {
            this.lineColor = selectedColor;
            this.linePaint.setColor(selectedColor);
            this.fillPaint.setColor(selectedColor);
            // The gradient is built from lineColor, so it has to be rebuilt whenever the colour
            // changes.
            this.updateGradient();
        }

        if (animate) {
            this.oldRange = rangeOf(previous);
            // The old list is copied, so the blend source stays fixed while values is replaced.
            this.fromValues = CollectionsKt.toList(previous);
            this.progress = 0.0F;
            // Builds the first frame at progress 0, so the old curve shows until the animator
            // moves on.
            this.updatePath();
            ValueAnimator next = ValueAnimator.ofFloat(0.0F, 1.0F);
            next.setDuration(200L);
            next.setInterpolator(new AccelerateDecelerateInterpolator());
            next.addUpdateListener(new MultiTargetAnimatorListener(this, (byte) 4));
            next.addListener(new AnimatorStateListener(this, (byte) 3));
            next.start();
            this.animator = next;
        } else {
            this.reset(true);
        }

        this.invalidateSelf();
    }

    public final void updateGradient() {
        // A vertical gradient from the top of the chart to chartHeight. It passes lineColor
        // through withAlphaInt with 76, 52, 30, 14 and 4 at the first five stops and ends at
        // colour 0, which is transparent. CLAMP keeps the fill transparent in the padding below
        // chartHeight.
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, this.chartHeight(), new int[]{ComposeHelpers6.withAlphaInt(this.lineColor, 76), ComposeHelpers6.withAlphaInt(this.lineColor, 52), ComposeHelpers6.withAlphaInt(this.lineColor, 30), ComposeHelpers6.withAlphaInt(this.lineColor, 14), ComposeHelpers6.withAlphaInt(this.lineColor, 4), 0}, new float[]{0.0F, 0.22F, 0.44F, 0.66F, 0.86F, 1.0F}, Shader.TileMode.CLAMP);
        this.fillPaint.setShader(gradient);
    }

    /**
     * For divider index 0 to 4, returns a timestamp at that divider's x. It interpolates between
     * the two points that segmentAt finds. A timestamp of zero or less counts as missing, and the
     * other one is used instead. For example, 1000 and 2000 at fraction 0.25 give 1250. It returns
     * null when both are missing or the index is out of range.
     */
    public final Long valueAtIndex(int index) {
        if (!this.values.isEmpty() && index >= 0 && index < 5) {
            float px = this.chartWidth() / 5.0F * (index + 0.5F);
            if (!this.values.isEmpty()) {
                int size = this.values.size();
                List values = this.values;
                if (size == 1) {
                    long timestamp = ((ChartPoint) CollectionsKt.first(values)).timestamp;
                    if (timestamp > 0L) {
                        return timestamp;
                    }
                } else {
                    Segment seg = this.segmentAt(values.size(), px);
                    long start = ((ChartPoint) this.values.get(seg.startIndex)).timestamp;
                    long end = ((ChartPoint) this.values.get(seg.endIndex)).timestamp;
                    if (start > 0L || end > 0L) {
                        if (start <= 0L) {
                            return end;
                        }
                        if (end <= 0L) {
                            return start;
                        }
                        return (long) ((end - start) * seg.fraction + start);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps range.min to the chart bottom and range.max to 0. For example, with a range of 0 to 10
     * and a height of 200, the value 2.5 gives y = 150. The Float.MIN_VALUE floor prevents
     * division by zero for an empty range.
     */
    public final float valueToY(float value, PriceRange range) {
        float height = this.chartHeight();
        float min = range.min;
        float fraction = (value - min) / Math.max(range.max - min, Float.MIN_VALUE);
        return height - this.chartHeight() * fraction;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The gradient's end point is chartHeight, so a resize needs a new shader.
        this.updateGradient();
        ValueAnimator current = this.animator;
        if (current != null) {
            current.removeAllUpdateListeners();
            current.removeAllListeners();
            current.cancel();
        }

        this.animator = null;
        // A resize drops any running animation and rebuilds the static path at the new size, or
        // only clears the paths when there are no values.
        this.reset(!this.values.isEmpty());
    }
}
