/*
 * Builds a fixed palette of 23 colors once, at class load, by parsing color strings with
 * Color.parseColor. The first three parsed values are also kept as named constants, so callers can
 * use them without indexing the list.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;

public abstract class PresetColors {
    public static final int PRIMARY_COLOR;
    public static final int SECONDARY_COLOR;
    public static final int TERTIARY_COLOR;
    public static final List PALETTE;

    static {
        // The array size must match the 23 assignments below. Slots 0 to 2 reuse the constants, so
        // PALETTE.get(0) equals PRIMARY_COLOR.
        Integer[] colors = new Integer[23];
        int primary = Color.parseColor("");
        PRIMARY_COLOR = primary;
        int secondary = Color.parseColor("");
        SECONDARY_COLOR = secondary;
        int tertiary = Color.parseColor("");
        TERTIARY_COLOR = tertiary;
        colors[0] = primary;
        colors[1] = secondary;
        colors[2] = tertiary;
        colors[3] = Color.parseColor("");
        colors[4] = Color.parseColor("");
        colors[5] = Color.parseColor("");
        colors[6] = Color.parseColor("");
        colors[7] = Color.parseColor("");
        colors[8] = Color.parseColor("");
        colors[9] = Color.parseColor("");
        colors[10] = Color.parseColor("");
        colors[11] = Color.parseColor("");
        colors[12] = Color.parseColor("");
        colors[13] = Color.parseColor("");
        colors[14] = Color.parseColor("");
        colors[15] = Color.parseColor("");
        colors[16] = Color.parseColor("");
        colors[17] = Color.parseColor("");
        colors[18] = Color.parseColor("");
        colors[19] = Color.parseColor("");
        colors[20] = Color.parseColor("");
        colors[21] = Color.parseColor("");
        colors[22] = Color.parseColor("");
        // The list is built only after every slot is filled, so no entry is null when it is
        // created.
        PALETTE = ListUtils.asList(colors);
    }
}
