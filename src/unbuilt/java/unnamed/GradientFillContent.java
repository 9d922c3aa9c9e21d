/*
 * Fills a group of paths with a linear or radial gradient. Colors, stops, end points, opacity and
 * an optional blur all come from keyframe animations. The constructor creates each animation from
 * the GradientFillModel, registers this object as its listener and adds it to the owning layer, so
 * any value change reaches onValueChanged and invalidates the drawable. setContents gathers the
 * sibling path contents, which draw and getBounds merge into one Path. draw looks up a cached
 * shader by a key derived from animation progress and builds a new one only on a miss. Value
 * callbacks can override the colors, color filter, opacity and blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent
        implements DrawingContent, AnimationListener, KeyPathElementContent {
    /**
     * Linear shaders keyed by getCacheKey. The cache is emptied whenever a non-null colors
     * callback is installed.
     */
    public final LongKeyCache linearCache;
    public final DrawingLayer baseLayer;
    /**
     * Radial shaders, with the same keys and clearing rule as linearCache.
     */
    public final LongKeyCache radialCache;
    public final boolean hidden;
    public final String name;
    /**
     * Radius of the last blur applied, so draw rebuilds the BlurMaskFilter only when the radius
     * changes.
     */
    public float lastBlurRadius;
    /**
     * Path contents gathered by setContents; draw and getBounds add them in list order.
     */
    public final ArrayList contents;
    public final int cacheSteps;
    public final KeyframeAnimation startPoint;
    public final KeyframeAnimation endPoint;
    public final KeyframeEvaluator opacity;
    public final VariantPaint paint;
    public final Path path;
    public AnimationBase blurAnimation;
    public ValueCallbackAnimation colorsAnimation;
    public final RectF bounds;
    /**
     * 1 selects a linear gradient; every other value draws a radial one.
     */
    public final int gradientType;
    public final KeyframeAnimation gradientColor;
    public ValueCallbackAnimation colorFilterAnimation;
    public final DispatchReceiver lottieDrawable;

    public GradientFillContent(DispatchReceiver dispatchReceiver, LottieComposition lottieComposition, DrawingLayer layerContent, GradientFillModel gradientFill) {
        this.linearCache = new LongKeyCache(null);
        this.radialCache = new LongKeyCache(null);
        this.path = new Path();
        this.paint = new VariantPaint((byte) 0, 1);
        this.bounds = new RectF();
        this.contents = new ArrayList();
        this.lastBlurRadius = 0.0F;
        this.baseLayer = layerContent;
        this.name = gradientFill.name;
        this.hidden = gradientFill.hidden;
        this.lottieDrawable = dispatchReceiver;
        this.gradientType = gradientFill.gradientType;
        this.path.setFillType(gradientFill.fillType);
        // Quantizes animation progress for the cache keys. A duration of 3200 gives 100 steps, so
        // progress values 0.501 and 0.504 both round to step 50 and share a shader.
        this.cacheSteps = (int) (lottieComposition.getDuration() / 32.0f);
        AnimationBase gradientColor = gradientFill.gradientColor.createAnimation();
        this.gradientColor = (KeyframeAnimation) gradientColor;
        gradientColor.addUpdateListener(this);
        layerContent.addAnimation(gradientColor);
        AnimationBase opacity = gradientFill.opacity.createAnimation();
        this.opacity = (KeyframeEvaluator) opacity;
        opacity.addUpdateListener(this);
        layerContent.addAnimation(opacity);
        AnimationBase startPoint = gradientFill.startPoint.createAnimation();
        this.startPoint = (KeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        layerContent.addAnimation(startPoint);
        AnimationBase endPoint = gradientFill.endPoint.createAnimation();
        this.endPoint = (KeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        layerContent.addAnimation(endPoint);
        // Blur is animated only when the layer has a blur effect. Otherwise blurAnimation stays
        // null until a blur callback creates one.
        if (layerContent.getBlurEffect() != null) {
            AnimationBase blurEffect = ((AnimatableFloat) layerContent.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blurEffect;
            blurEffect.addUpdateListener(this);
            layerContent.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // Any animation change requests a redraw. Cached shaders stay valid because their keys
        // already follow progress.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Keeps only the PathContent entries of contentsAfter and appends them. contentsBefore is
        // never read, and entries from earlier calls remain in the list.
        int index = 0;
        while (index < contentsAfter.size()) {
            Content content = (Content) contentsAfter.get(index);
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
            }
            index++;
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF out, Matrix parentMatrix, boolean applyParents) {
        // Rebuilds the shared path under parentMatrix, which replaces whatever draw last built in
        // it.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathContent) this.contents.get(i)).getPath(), parentMatrix);
        }
        this.path.computeBounds(out, false);
        // Widens the bounds by one unit on each side, so (10,10,20,20) becomes (9,9,21,21).
        out.set(out.left - 1.0f, out.top - 1.0f, out.right + 1.0f, out.bottom + 1.0f);
    }


    /**
     * Applies the colors callback, if one is set. When the lengths are equal, the given array is
     * overwritten in place and returned; otherwise a new array of the callback's length is
     * returned. For example, 3 model colors and 2 callback colors give a new array of 2.
     */
    public final int[] resolveGradientColors(int[] colors) {
        int[] result = colors;
        ValueCallbackAnimation colorCallbackAnimation = this.colorsAnimation;
        if (colorCallbackAnimation != null) {
            Integer[] dynamicColors = (Integer[]) colorCallbackAnimation.getValue();
            if (result.length == dynamicColors.length) {
                int i = 0;
                while (i < result.length) {
                    result[i] = dynamicColors[i];
                    i++;
                }
            } else {
                result = new int[dynamicColors.length];
                int j = 0;
                while (j < dynamicColors.length) {
                    result[j] = dynamicColors[j];
                    j++;
                }
            }
        }
        return result;
    }

    @Override
    public final void addValueCallback(final MultiTypeHolder2 insetOffset, Object fontDefaults) {
        PointF point = DynamicTextDefaults.POINT_A;
        // Properties are matched by identity. The JVM caches Integer.valueOf(4), so a boxed 4 from
        // valueOf or autoboxing matches here and sets the opacity callback.
        if (fontDefaults == Integer.valueOf(4)) {
            this.opacity.setValueCallback(insetOffset);
            return;
        }
        if (fontDefaults == DynamicTextDefaults.COLOR_FILTER) {
            // The previous color filter animation is detached from the layer before being
            // replaced; a null callback just removes it.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            if (insetOffset == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackAnimation(insetOffset, null);
                colorFilterAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorFilterAnimation);
            }
        } else if (fontDefaults == DynamicTextDefaults.EMPTY_INTEGER_ARRAY) {
            if (colorsAnimation != null) {
                baseLayer.removeAnimation(colorsAnimation);
            }
            if (insetOffset == null) {
                this.colorsAnimation = null;
            } else {
                // Both shader caches are emptied because cached shaders hold the old colors, under
                // keys that do not change when the callback does.
                this.linearCache.clear();
                this.radialCache.clear();
                this.colorsAnimation = new ValueCallbackAnimation(insetOffset, null);
                colorsAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorsAnimation);
            }
        } else if (fontDefaults == DynamicTextDefaults.FONT_SIZE_XXL) {
            // An existing blur animation, whether from the layer effect or an earlier callback,
            // simply takes the new callback. Otherwise a new animation is created, registered with
            // this listener and added to the layer.
            if (this.blurAnimation != null) {
                blurAnimation.setValueCallback(insetOffset);
            } else {
                this.blurAnimation = new ValueCallbackAnimation(insetOffset, null);
                blurAnimation.addUpdateListener(this);
                this.baseLayer.addAnimation(this.blurAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(final Canvas canvas, Matrix matrix, int i, ShadowParams mergeDuration) {
        // A hidden fill draws nothing and leaves the path and caches untouched.
        if (this.hidden) {
            return;
        }
        this.path.reset();
        int index = 0;
        while (index < this.contents.size()) {
            this.path.addPath(((PathContent) this.contents.get(index)).getPath(), matrix);
            index++;
        }
        this.path.computeBounds(this.bounds, false);
        Shader radialGradient;
        if (this.gradientType == 1) {
            // On a cache hit the stored shader is reused without reading the point or color
            // animations.
            long cacheKey = this.getCacheKey();
            radialGradient = (LinearGradient) this.linearCache.get(cacheKey);
            if (radialGradient == null) {
                PointF pointF = (PointF) this.startPoint.getValue();
                PointF pointF2 = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.gradientColor.getValue();
                int[] resolveGradientColors = this.resolveGradientColors(gradientColor.colors);
                float[] stops = gradientColor.positions;
                // Android gradient shaders need at least two colors, so a single color is repeated
                // with stops 0 and 1, which gives a flat fill.
                if (resolveGradientColors.length < 2) {
                    int firstColor = (int) resolveGradientColors[0];
                    int[] twoColors = new int[2];
                    twoColors[0] = firstColor;
                    twoColors[1] = firstColor;
                    resolveGradientColors = twoColors;
                    float[] twoStops = new float[2];
                    twoStops[0] = 0.0f;
                    twoStops[1] = 1.0f;
                    stops = twoStops;
                }
                int[] colors = resolveGradientColors;
                float[] positions = stops;
                float x;
                x = pointF.x;
                float y;
                y = pointF.y;
                float x2;
                x2 = pointF2.x;
                float y2;
                y2 = pointF2.y;
                Shader.TileMode tileMode;
                tileMode = Shader.TileMode.CLAMP;
                LinearGradient linearGradient = new LinearGradient(x, y, x2, y2, colors, positions, tileMode);
                this.linearCache.put(cacheKey, linearGradient);
                radialGradient = linearGradient;
            }
        } else {
            long cacheKey = this.getCacheKey();
            radialGradient = (RadialGradient) this.radialCache.get(cacheKey);
            if (radialGradient == null) {
                PointF pointF = (PointF) this.startPoint.getValue();
                PointF pointF2 = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.gradientColor.getValue();
                int[] resolveGradientColors = this.resolveGradientColors(gradientColor.colors);
                float[] stops = gradientColor.positions;
                if (resolveGradientColors.length < 2) {
                    int firstColor = (int) resolveGradientColors[0];
                    int[] twoColors = new int[2];
                    twoColors[0] = firstColor;
                    twoColors[1] = firstColor;
                    resolveGradientColors = twoColors;
                    float[] twoStops = new float[2];
                    twoStops[0] = 0.0f;
                    twoStops[1] = 1.0f;
                    stops = twoStops;
                }
                int[] colors = resolveGradientColors;
                float[] positions = stops;
                PointF start = pointF;
                PointF end = pointF2;
                // The radius is the distance from the start point to the end point, so start (0,0)
                // and end (3,4) give 5. The center is the start point.
                double distance = Math.hypot(end.x - start.x, end.y - start.y);
                float radius;
                radius = (float) distance;
                // a zero radius is not allowed by RadialGradient
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                float radius2;
                radius2 = radius;
                float cx;
                cx = start.x;
                float cy;
                cy = start.y;
                Shader.TileMode tileMode;
                tileMode = Shader.TileMode.CLAMP;
                RadialGradient radialGradient2 = new RadialGradient(cx, cy, radius2, colors, positions, tileMode);
                this.radialCache.put(cacheKey, radialGradient2);
                radialGradient = radialGradient2;
            }
        }
        // The local matrix is set on every draw, cached shaders included, so the gradient follows
        // the current matrix just as the path does.
        radialGradient.setLocalMatrix(matrix);
        this.paint.setShader(radialGradient);
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }
        if (this.blurAnimation != null) {
            float radius = (float) this.blurAnimation.getValue();
            if (radius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (lastBlurRadius != radius) {
                this.paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = radius;
        }
        // Opacity is a percentage. With parent alpha 255 and opacity 50, alphaF is 0.5 and the
        // alpha passed to clampByte is (int) 127.5, which is 127.
        float alphaF = ((float) ((Integer) this.opacity.getValue()).intValue()) / 100.0f;
        this.paint.setAlpha(
                PointUtils.clampByte((int) (((float) i) * alphaF))
        );
        if (mergeDuration != null) {
            // The shadow gets opacity alone scaled to 0..255 (50 percent gives 127), without the
            // parent alpha i.
            mergeDuration.applyShadow((int) (alphaF * 255.0f), this.paint);
        }
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Combines the quantized progress of the colors, start point and end point into an int that
     * draw widens to a long key. Each term is progress times cacheSteps, rounded, then times 31,
     * and zero terms are skipped so they cannot zero the product. With 100 steps, start progress
     * 0.5, end progress 0 and color progress 0.25, the key is 17 * 1550 = 26350, then 26350 * 775
     * = 20421250. Products beyond int range wrap around.
     */
    public final int getCacheKey() {
        int colorSteps = Math.round(this.gradientColor.progress * (float) this.cacheSteps) * 31;
        int startSteps = Math.round(this.startPoint.progress * (float) this.cacheSteps) * 31;
        int endSteps = Math.round(this.endPoint.progress * (float) this.cacheSteps) * 31;
        int hash = 17;
        if (startSteps != 0) hash = startSteps * hash;
        if (endSteps != 0) hash = endSteps * hash;
        if (colorSteps != 0) hash = colorSteps * hash;
        return hash;
    }
}
