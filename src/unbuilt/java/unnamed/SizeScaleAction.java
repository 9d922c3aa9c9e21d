/*
 * Graphics layer block that sets translation X to the controller's current value multiplied by
 * scale, and sets alpha to opacity. For example, a value of 20 with scale 0.5 shifts the layer by
 * 10. Note that opacity receives the scaleY argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeScaleAction implements Function1 {
    public final AnimatedValueController scaleSource;
    public final float scale;
    public final float opacity;

    public SizeScaleAction(AnimatedValueController marginState, float scaleX, float scaleY) {
        this.scaleSource = marginState;
        this.scale = scaleX;
        this.opacity = scaleY;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerState graphicsLayer = (GraphicsLayerState) scope;
        graphicsLayer.getClass();
        graphicsLayer.setTranslationX(((Number) scaleSource.getValue2()).floatValue() * scale);
        graphicsLayer.setAlpha(opacity);
        return Unit.INSTANCE;
    }
}
