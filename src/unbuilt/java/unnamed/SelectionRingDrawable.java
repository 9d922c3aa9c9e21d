/*
 * Drawable for a rounded selection tile: a filled rounded rectangle with a stroke drawn inside it.
 * Colors come from theme attributes at construction. setSelected and the checked flag feed
 * updatePaints, which sets both paints to their target colors and runs a 160 ms animator whose
 * listener blends from the previous colors. draw uses the bounds copied in onBoundsChange, so
 * onBoundsChange must run before drawing gives a visible size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class SelectionRingDrawable extends BaseDrawable {
    public final float cornerRadius;
    public final float strokeWidth;
    public final int fillColor;
    public final int selectedStrokeColor;
    public final int selectedFillColor;
    public int checkedColor;
    public boolean checked;
    public boolean selected;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final RectF bounds;
    public final ValueAnimator animator;

    public SelectionRingDrawable(Context context) {
        // getClass fails fast with a NullPointerException if context is null.
        context.getClass();
        // The animator runs a fraction from 0 to 1 over 160 ms, which ColorTransitionListener uses
        // to blend colors.
        ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F);
        anim.setDuration(160L);
        this.animator = anim;

        this.checkedColor = WalletScreens.resolveThemeAttr(2130969163, context);
        this.cornerRadius = context.getResources().getDimension(2131165286);
        // The stroke width is 1.5 dp converted to pixels, so its pixel size depends on screen
        // density.
        this.strokeWidth = ContentHelpers.dpToPx(1.5F);
        this.fillColor = WalletScreens.resolveThemeAttr(2130969164, context);
        this.selectedStrokeColor = WalletScreens.resolveThemeAttr(2130969165, context);
        this.selectedFillColor = WalletScreens.resolveThemeAttr(2130969166, context);

        // Anti-aliasing smooths the rounded corners.
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(this.fillColor);
        this.fillPaint = fill;

        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke starts transparent and stays so until updatePaints gives it a color.
        stroke.setColor(0);
        stroke.setStrokeWidth(this.strokeWidth);
        stroke.setStyle(Paint.Style.STROKE);
        this.strokePaint = stroke;

        this.bounds = new RectF();
    }

    public final void setSelected(boolean selected) {
        // Setting the same state again is a no-op, so the animation does not restart.
        if (selected == this.selected) {
            return;
        }
        this.selected = selected;
        updatePaints();
        // A redraw is requested only when turning selected on, and only when the callback is a
        // View.
        if (selected) {
            Drawable.Callback callback = getCallback();
            View view = callback instanceof View ? (View) callback : null;
            if (view != null) {
                ContextUtil.invalidate(view);
            }
        }
    }

    public final void updatePaints() {
        int targetStroke;
        int targetFill;
        // The colors the paints show now are captured as the start of the transition before the
        // new targets are assigned.
        int startStroke = this.fillPaint.getColor();
        int startFill = this.strokePaint.getColor();

        if (this.selected) {
            targetStroke = this.selectedStrokeColor;
            targetFill = this.selectedFillColor;
        } else {
            // When not selected, fillPaint goes back to fillColor and strokePaint to checkedColor
            // if checked, or transparent otherwise.
            boolean isChecked = this.checked;
            targetStroke = this.fillColor;
            targetFill = isChecked ? this.checkedColor : 0;
        }

        this.fillPaint.setColor(targetStroke);
        this.strokePaint.setColor(targetFill);

        ValueAnimator anim = this.animator;
        // Cancelling first stops a running transition before the new listener and start are
        // applied.
        anim.cancel();
        anim.addUpdateListener(new ColorTransitionListener(this, startStroke, targetStroke, startFill, targetFill));
        anim.start();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        float r = this.cornerRadius;
        canvas.drawRoundRect(this.bounds, r, r, this.fillPaint);

        // The stroke is centred on its path, so half its width is inset to keep it inside the
        // bounds; a 3 px stroke gives an inset of 1.5 px on each side.
        float inset = this.strokeWidth / 2.0F;
        RectF b = this.bounds;
        canvas.drawRoundRect(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset,
                this.cornerRadius, this.cornerRadius, this.strokePaint);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        bounds.getClass();
        super.onBoundsChange(bounds);
        // The rectangle is copied into the RectF field that draw reads.
        this.bounds.set(bounds);
    }
}
