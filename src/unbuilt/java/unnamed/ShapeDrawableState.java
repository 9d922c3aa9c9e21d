/*
 * Shared constant state for a shape drawable: tints and tint mode, scale and translation, alpha,
 * shadow, paint style and the shape model. newDrawable builds a StyledShapeDrawable backed by this
 * state, with its fill and stroke paths flagged dirty so they get recomputed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableState extends Drawable.ConstantState {
    public float scale;
    public ColorStateList fillTint;
    public ColorStateList strokeTint;
    public ColorStateList rippleTint;
    public PorterDuff.Mode tintMode;
    public Rect bounds;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float translationX;
    public float translationY;
    public int shadowRadius;
    public int shadowColor;
    public Paint.Style paintStyle;
    public ShapeModel shapeModel;
    public ShapeAppearance shapeAppearance;

    public ShapeDrawableState(ShapeModel shapeModel) {
        this.fillTint = null;
        this.strokeTint = null;
        this.rippleTint = null;
        // Defaults are SRC_IN tinting, unit scale, full opacity 255, no offset, no shadow, and
        // fill plus stroke painting; scale itself is not set here.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowRadius = 0;
        this.shadowColor = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration kinds that would require a new drawable.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        StyledShapeDrawable drawable = new StyledShapeDrawable(this);
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    /**
     * Leaves every field at its Java default, unlike the other constructor: scaleX and scaleY
     * become 0, alpha 0, and tintMode and paintStyle null.
     */
    public ShapeDrawableState() {}
}
