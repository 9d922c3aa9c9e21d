/*
 * Creates a radial gradient shader from a stored color. The size arrives as two float bit patterns
 * packed into a long. The gradient is centered at 0.85 times the high float and 1.1 times the low
 * float, with a radius of 1.3 times the low float. It fades from the color at 0.8 alpha to the
 * color at zero alpha.
 */
package unnamed;

import android.graphics.Shader;

public final class GradientShaderFactory extends Shader2
{

    public final long color;

    public GradientShaderFactory(long l)
    {
        color = l;
    }

    @Override
    public final Shader createShader(long l)
    {
        float f = Float.intBitsToFloat((int)(l >> 32)) * 0.85F;
        int height = (int)(l & 0xffffffffL);
        float f1 = Float.intBitsToFloat(height) * 1.1F;
        // Packs the gradient center as two float bit patterns in one long.
        long center = (long)Float.floatToRawIntBits(f) << 32 | 0xffffffffL & Float.floatToRawIntBits(f1);
        // Example: with a high float of 100 and a low float of 200, the center is (85, 220) and
        // the radius is 260.
        float radius = Float.intBitsToFloat(height) * 1.3F;
        long c = color;
        return UiHelper.createRadialGradient(center, radius, ListUtils.toList(new Color2[] {
            new Color2(Color2.withAlpha(c, 0.8F)), 
            new Color2(Color2.withAlpha(c, 0.0F))
        }), null, 0);
    }
}
