/*
 * Describes a shape fill by its name, fill rule, animatable colour and opacity, and its enabled
 * and hidden flags. It turns itself into a FillShapeContent bound to a drawable and a layer.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeContentModel {
    public final AnimatableProperty color;
    public final String name;
    public final AnimatableProperty opacity;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty color, AnimatableProperty opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent toContent(DispatchReceiver lottieDrawable, LottieComposition composition, LayerModel baseLayer) {
        // The composition argument is unused; the drawable, the layer and this model are passed to
        // the content.
        return new FillShapeContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
