/*
 * Drawable that paints a fixed wave-shaped line with a fading fill beneath it. onBoundsChange
 * rescales the static points to the current content size, rebuilds an open stroke path and a
 * closed fill path that drops below the lowest point, and replaces the gradient shader. draw only
 * replays the cached paths, so nothing appears until bounds have been set and the content size is
 * positive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import androidx.core.math.MathUtils;

public final class WaveLineDrawable extends ChartDrawable {
    /**
     * Fill beneath the line; its shader is replaced on every bounds change.
     */
    public final Paint fillPaint;
    /**
     * Closed shape: from the baseline up to the first point, along all points, then down to the
     * baseline and back.
     */
    public final Path fillPath;
    public final Paint linePaint;
    public final Path linePath;
    /**
     * Resolved once from the theme; it colors the stroke and tints the gradient.
     */
    public final int lineColor;
    // Chart outline as (x, y) points in a 390 x 167 design space
    public static final List points = ListUtils.listOf(TuplesKt.to(Float.valueOf(390.0f), Float.valueOf(41.5f)), TuplesKt.to(Float.valueOf(380.0f), Float.valueOf(41.5f)), TuplesKt.to(Float.valueOf(372.0f), Float.valueOf(17.5f)), TuplesKt.to(Float.valueOf(362.0f), Float.valueOf(21.5f)), TuplesKt.to(Float.valueOf(350.0f), Float.valueOf(9.5f)), TuplesKt.to(Float.valueOf(340.0f), Float.valueOf(15.5f)), TuplesKt.to(Float.valueOf(328.0f), Float.valueOf(14.5f)), TuplesKt.to(Float.valueOf(316.0f), Float.valueOf(24.5f)), TuplesKt.to(Float.valueOf(304.0f), Float.valueOf(6.5f)), TuplesKt.to(Float.valueOf(292.0f), Float.valueOf(56.5f)), TuplesKt.to(Float.valueOf(280.0f), Float.valueOf(58.5f)), TuplesKt.to(Float.valueOf(268.0f), Float.valueOf(72.5f)), TuplesKt.to(Float.valueOf(255.5f), Float.valueOf(1.0f)), TuplesKt.to(Float.valueOf(244.0f), Float.valueOf(19.5f)), TuplesKt.to(Float.valueOf(232.0f), Float.valueOf(26.5f)), TuplesKt.to(Float.valueOf(218.0f), Float.valueOf(6.5f)), TuplesKt.to(Float.valueOf(207.0f), Float.valueOf(18.5f)), TuplesKt.to(Float.valueOf(196.0f), Float.valueOf(16.5f)), TuplesKt.to(Float.valueOf(184.0f), Float.valueOf(39.5f)), TuplesKt.to(Float.valueOf(172.0f), Float.valueOf(37.5f)), TuplesKt.to(Float.valueOf(160.0f), Float.valueOf(57.5f)), TuplesKt.to(Float.valueOf(148.0f), Float.valueOf(64.5f)), TuplesKt.to(Float.valueOf(136.0f), Float.valueOf(85.5f)), TuplesKt.to(Float.valueOf(124.0f), Float.valueOf(72.5f)), TuplesKt.to(Float.valueOf(112.0f), Float.valueOf(76.5f)), TuplesKt.to(Float.valueOf(100.0f), Float.valueOf(96.5f)), TuplesKt.to(Float.valueOf(88.0f), Float.valueOf(142.5f)), TuplesKt.to(Float.valueOf(76.0f), Float.valueOf(146.5f)), TuplesKt.to(Float.valueOf(64.0f), Float.valueOf(131.5f)), TuplesKt.to(Float.valueOf(52.0f), Float.valueOf(165.5f)), TuplesKt.to(Float.valueOf(40.0f), Float.valueOf(151.5f)), TuplesKt.to(Float.valueOf(28.0f), Float.valueOf(154.5f)), TuplesKt.to(Float.valueOf(16.0f), Float.valueOf(125.5f)), TuplesKt.to(Float.valueOf(4.0f), Float.valueOf(145.5f)), TuplesKt.to(Float.valueOf(0.0f), Float.valueOf(145.5f)));

    public WaveLineDrawable(Context context) {
        super(context);
        // Theme attribute resolved against this context, fixing the color for the drawable's
        // lifetime.
        this.lineColor = WalletScreens.resolveThemeAttr(2130968663, context);
        this.linePath = new Path();
        this.fillPath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used for both paints.
        Paint paint = new Paint(1);
        paint.setColor(this.lineColor);
        // Uses the inherited strokeWidth as it stands after super(context) has run.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        this.fillPaint = paint2;
    }

    @Override
    public final void draw(Canvas canvas) {
        float left = getBounds().left;
        // Paths are built from a zero origin, so the canvas is shifted to the bounds' top-left,
        // with y pushed down one stroke width.
        float top = getBounds().top + this.strokeWidth;
        // Restoring in finally undoes the translation even if a drawPath call throws, so later
        // drawing on the canvas is unaffected.
        int saveCount = canvas.save();
        canvas.translate(left, top);
        try {
            // Fill goes first so the stroke is painted on top of it.
            canvas.drawPath(this.fillPath, this.fillPaint);
            canvas.drawPath(this.linePath, this.linePaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Vertical gradient from the line color at alpha 76 at the top to transparent 0 at
        // contentHeight; CLAMP holds the end colors outside that span. It is set before the size
        // check.
        this.fillPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, contentHeight(), ComposeHelpers6.withAlphaInt(this.lineColor, 76), 0, Shader.TileMode.CLAMP));
        // Clearing before the size check means a zero or negative size leaves both paths empty,
        // and draw paints nothing.
        this.linePath.reset();
        this.fillPath.reset();
        float width = contentWidth();
        float height = contentHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Scale from the 390 x 167 design space to the current size
        float scaleX = width / 390.0f;
        // For example, content of 195 x 83.5 gives scaleX 0.5 and scaleY 0.5, so the point (304,
        // 6.5) maps to (152, 3.25).
        float scaleY = height / 167.0f;
        // Keeping y at least half a stroke from both edges leaves room for the round-capped
        // stroke, which extends half its width past the path.
        float minY = this.strokeWidth / 2.0f;
        float maxY = height - minY;
        // Fill bottom lies two stroke widths below the content height, beneath maxY, the lowest y
        // a line point can reach.
        float baseY = height + (this.strokeWidth * 2.0f);
        List list = points;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guard from a counted loop; the fixed list of 35 points never reaches it.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) next;
            float x = ((Number) pair.getFirst()).floatValue() * scaleX;
            // With a stroke width of 4 and content height 83.5, y is clamped to [2, 81.5], so the
            // design point (52, 165.5), scaled to 82.75, becomes 81.5.
            float y = MathUtils.clamp(((Number) pair.getSecond()).floatValue() * scaleY, minY, maxY);
            // The points run from x 390 down to 0, so the first point starts the line at the right
            // edge and opens the fill at the baseline directly below it.
            if (index == 0) {
                this.linePath.moveTo(x, y);
                this.fillPath.moveTo(x, baseY);
                this.fillPath.lineTo(x, y);
            } else {
                this.linePath.lineTo(x, y);
                this.fillPath.lineTo(x, y);
            }
            index = nextIndex;
        }
        // Drops from the last point at x 0 to the baseline; close() then joins back along the
        // baseline to the start below the first point.
        this.fillPath.lineTo(((Number) ((Pair) CollectionsKt.last(list)).getFirst()).floatValue() * scaleX, baseY);
        this.fillPath.close();
    }
}
