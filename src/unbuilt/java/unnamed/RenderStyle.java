/*
 * Mutable set of rendering properties: paints and their opacities, outline settings, markers, clip
 * and mask references, sizes, and display and visibility flags. The plain constructor leaves every
 * reference null and every int zero with id 0, while createDefault sets a starting value for each
 * property and id -1. clone makes a shallow copy, except that the segments array itself is copied.
 */
package unnamed;

import java.util.ArrayList;

public final class RenderStyle implements Cloneable {
    public String clipRef;
    public String maskRef;
    public mlh solidPaint;
    public Float solidOpacity;
    public mlh backdropPaint;
    public Float backdropOpacity;
    public int paintRule;
    public int outlineEndStyle;
    public int outlineCornerStyle;
    public int slantStyle;
    public int decorationStyle;
    public int direction;
    public int alignment;
    public int clipRule;
    public int effectMode;
    public int renderingMode;
    public gkh color;
    public ArrayList names;
    public pkh size;
    public mlh paint;
    public Float paintOpacity;
    public mlh outlinePaint;
    public Float outlineOpacity;
    public Boolean overflowVisible;
    public pkh outlineWidth;
    public co9 clipBox;
    public String startMarker;
    public String midMarker;
    public Float outlineCornerLimit;
    public Integer averageIncomePerHead;
    public String endMarker;
    public pkh[] segments;
    public Boolean displayed;
    public pkh segmentOffset;
    public Boolean visible;
    public Float opacity;
    public mlh stopPaint;
    public Float stopOpacity;
    public long id;

    public RenderStyle() {
        id = 0;
    }

    // Style with every property set to its default value.
    public static RenderStyle createDefault() {
        RenderStyle style = new RenderStyle();
        // id -1 sets the default style apart from instances made by the constructor, which get 0.
        style.id = -1;
        // The single gkh.d object is shared by paint, color and stopPaint, so all three fields
        // refer to the same instance.
        gkh defaultColor = gkh.d;
        style.paint = defaultColor;
        style.paintRule = 1;
        Float one = 1.0f;
        style.paintOpacity = one;
        style.outlinePaint = null;
        style.outlineOpacity = one;
        // Each pkh is a new object, so styles from separate createDefault calls do not share
        // outline width, segment offset or size.
        style.outlineWidth = new pkh(1.0f);
        style.outlineEndStyle = 1;
        style.outlineCornerStyle = 1;
        style.outlineCornerLimit = 4.0f;
        style.segments = null;
        style.segmentOffset = new pkh(0.0f);
        style.opacity = one;
        style.color = defaultColor;
        style.names = null;
        style.size = new pkh(7, 12.0f);
        style.averageIncomePerHead = 400;
        style.slantStyle = 1;
        style.decorationStyle = 1;
        style.direction = 1;
        style.alignment = 1;
        Boolean yes = Boolean.TRUE;
        style.overflowVisible = yes;
        style.clipBox = null;
        style.startMarker = null;
        style.midMarker = null;
        style.endMarker = null;
        style.displayed = yes;
        style.visible = yes;
        style.stopPaint = defaultColor;
        style.stopOpacity = one;
        style.clipRef = null;
        style.clipRule = 1;
        style.maskRef = null;
        style.solidPaint = null;
        style.solidOpacity = one;
        style.backdropPaint = null;
        style.backdropOpacity = one;
        style.effectMode = 1;
        style.renderingMode = 1;
        return style;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies each field by value, so the clone shares the paint objects, pkh
        // values, names list and clipBox with the original.
        final RenderStyle clone = (RenderStyle) super.clone();
        // The segment array is copied so the clone does not share it.
        if (segments != null) {
            // This copy is itself shallow: the pkh elements inside the array are still shared.
            clone.segments = segments.clone();
        }
        return clone;
    }
}
