/*
 * SVG pattern element node holding position, size, a transform matrix, an href and nullable stroke
 * and fill flags; its name is "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternNode extends SvgContainer implements SvgNode {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;
    public Matrix matrix;

    public String href;

    public Boolean hasStroke;
    public Boolean hasFill;

    @Override
    public final String getPatternName() {
        return "pattern";
    }
}
