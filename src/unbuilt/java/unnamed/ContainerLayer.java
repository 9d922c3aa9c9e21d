/*
 * Layer that draws its shapes through one LayerContents group and, when its model has a shadow
 * effect, through a ShadowAnimation that computes the shadow for each draw. Bounds, drawing and
 * key-path lookup are forwarded to the contents. Value callbacks for shadow properties are routed
 * to the matching sub-animation. The font store falls back from this layer's model to the
 * composition's model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends AbstractLayer {
    public final LayerContents contents;
    /**
     * Stays null when the layer model has no shadow effect, and each use checks for that.
     */
    public ShadowAnimation transform;
    public final GroupLayer composition;

    public ContainerLayer(AnimationHost host, LayerModel layerModel, GroupLayer composition, CompositionData compositionData) {
        super(host, layerModel);
        this.composition = composition;
        // The model's shapes are gathered into one group named "__container", so the whole layer
        // is drawn and measured as a single content.
        this.contents = new LayerContents(host, this, new ShapeGroupModel(layerModel.shapes, "__container", false), compositionData);
        List emptyContents = Collections.emptyList();
        this.contents.setContents(emptyContents, emptyContents);
        ShadowEffectModel shadowEffect = this.layerModel.shadowEffect;
        if (shadowEffect != null) {
            this.transform = new ShadowAnimation(this, this, shadowEffect);
        }

    }

    @Override
    public final void addValueCallback(MultiTypeHolder2 callback, Object property) {
        super.addValueCallback(callback, property);
        PointF point = DynamicTextDefaults.POINT_A;
        Integer shadowKey = 5;
        ShadowAnimation animation = this.transform;
        // Properties are compared by reference against the keys, and each match sends the callback
        // to one shadow sub-animation. Without a shadow effect, only the superclass handles the
        // callback.
        if (property == shadowKey && animation != null) {
            animation.colorAnimation.setValueCallback(callback);
        } else if (property == DynamicTextDefaults.DEFAULT_FONT_SIZE && animation != null) {
            animation.setOpacityCallback(callback);
        } else if (property == DynamicTextDefaults.DEFAULT_FONT_SIZE_LARGE && animation != null) {
            animation.directionAnimation.setValueCallback(callback);
        } else if (property == DynamicTextDefaults.DEFAULT_FONT_SIZE_XL && animation != null) {
            animation.distanceAnimation.setValueCallback(callback);
        } else if (property == DynamicTextDefaults.EIGHTEEN && animation != null) {
            animation.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void computeBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(bounds, parentMatrix, applyParents);
        // After the superclass handles the layer itself, child bounds are computed with this
        // layer's boundsMatrix rather than the parent matrix.
        this.contents.computeBounds(bounds, this.boundsMatrix, applyParents);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha, ShadowParams shadow) {
        if (this.transform != null) {
            // The evaluated shadow replaces the one passed in by the caller.
            shadow = this.transform.evaluate(parentMatrix, alpha);
        }

        this.contents.draw(canvas, parentMatrix, alpha, shadow);
    }

    @Override
    public final FontStore getFontStore() {
        FontStore fontStore = this.layerModel.fontStore;
        if (fontStore == null) {
            // Used only when this layer's own model has no font store.
            fontStore = this.composition.layerModel.fontStore;
        }

        return fontStore;
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        // Key paths are resolved only inside the contents group.
        this.contents.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
