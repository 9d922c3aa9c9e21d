/*
 * Reads a text appearance style into fields. The constructor takes size, style, weight and font
 * family from one attribute set, recycles it, and then makes more reads from a second set. loaded
 * starts false, and typeface is not set here.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TextAppearance {
    public final float textSize;
    public final int fontStyle;
    public final int fontWeight;

    public final String fontFamily;
    public final int fontFamilyResId;
    public boolean loaded;
    public Typeface typeface;

    public TextAppearance(Context context, int id) {
        this.loaded = false;
        TypedArray appearance = context.obtainStyledAttributes(id, Styleables.textAppearance);
        this.textSize = appearance.getDimension(0, 0.0F);
        ResourceHelpers.getColorStateList(context, appearance, 3);
        ResourceHelpers.getColorStateList(context, appearance, 4);
        ResourceHelpers.getColorStateList(context, appearance, 5);
        this.fontStyle = appearance.getInt(2, 0);
        // Weight defaults to 1 and style defaults to 0 when the style leaves them out.
        this.fontWeight = appearance.getInt(1, 1);
        // Font family prefers index 12 and falls back to 10. Both the resource id and the string
        // come from the chosen index, so they describe the same attribute.
        int fontFamilyIndex = 12;
        if (!appearance.hasValue(12)) {
            fontFamilyIndex = 10;
        }

        this.fontFamilyResId = appearance.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = appearance.getString(fontFamilyIndex);
        appearance.getBoolean(14, false);
        ResourceHelpers.getColorStateList(context, appearance, 6);
        appearance.getFloat(7, 0.0F);
        appearance.getFloat(8, 0.0F);
        appearance.getFloat(9, 0.0F);
        // Recycled before the second array is obtained, so no read from appearance may follow this
        // line.
        appearance.recycle();
        TypedArray type2 = context.obtainStyledAttributes(id, MaterialStyleables.textAppearance);
        type2.hasValue(0);
        type2.getFloat(0, 0.0F);
        fontFamilyIndex = 3;
        if (!type2.hasValue(3)) {
            fontFamilyIndex = 1;
        }

        type2.getString(fontFamilyIndex);
        type2.recycle();
    }
}
