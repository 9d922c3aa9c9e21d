/*
 * One-argument callback whose behavior depends on the kind byte, with every branch using a float
 * radius and a long offset. Kind 0 wraps a float source with a callback built from the source's
 * value. Kind 1 passes two points at the same height to em5.u0. Any other kind turns on clipping
 * for a graphics layer and gives it a LayerEffect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowLambda implements Function1 {
    /**
     * Values 0 and 1 pick their own branches. Kind 2, set by the two-argument constructor, and any
     * other value go to the default branch.
     */
    public final byte kind;

    public final float radius;

    public final long offset;

    public ShadowLambda(long j, float f) {
        this.kind = (byte) 2;
        this.radius = f;
        this.offset = j;
    }

    public ShadowLambda(float f, long j, byte b) {
        this.kind = b;
        this.radius = f;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object any) {
        switch (this.kind) {
            case 0:
                ProxyFloatSource proxyFloatSource = (ProxyFloatSource) any;
                // Both values come from the source. With a value of 10 and a radius of 0.3, half
                // is 5 and scaled is 3; these go into the callback along with the offset.
                float half = proxyFloatSource.value() * 0.5f;
                float f = this.radius;
                float scaled = proxyFloatSource.value() * f;
                long j = this.offset;
                RadialOffsetCallback callback = new RadialOffsetCallback(half, scaled, j);
                ScrollLambda callback2 = new ScrollLambda(callback, (byte) 8);
                // The callback is wrapped in a ScrollLambda of kind 8 before it is attached, and
                // the source's return value becomes the result.
                return proxyFloatSource.withCallback(callback2);
            case 1:
                em5 drawScope = (em5) any;
                float width = drawScope.h0(this.radius);
                // Points are two floats packed into a long: x in the high word, y in the low word.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(drawScope.h0(this.radius) / 2.0f) & 0xffffffffL;
                // The end x is read from the high word of e(), so in the same example the end
                // point is (that x, 2) and both points lie at one height.
                float x = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float y = drawScope.h0(this.radius) / 2.0f;
                // The offset goes first, then the two packed points and the width from h0(radius).
                em5.u0(drawScope, this.offset, start, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, width, null, 496);
                return Unit.INSTANCE;
            default:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) any;
                // Clipping is switched on before the effect built from offset and radius is set as
                // the blend mode.
                graphicsLayerState.setClip(true);
                long j2 = this.offset;
                graphicsLayerState.setBlendMode(new LayerEffect(j2, this.radius));
                return Unit.INSTANCE;
        }
    }
}
