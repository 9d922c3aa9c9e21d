/*
 * Builds at class load an int table keyed by ImageView.ScaleType ordinal, giving FIT_START through
 * CENTER_INSIDE the values 1 to 4 and every other scale type 0, and publishes it in the static
 * field.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LogLevel;

    static {
        int[] levels = new int[LogLevel3.values().length];
        try {
            levels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel3 level = LogLevel3.Verbose;
            levels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel3 level = LogLevel3.Verbose;
            levels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel3 level = LogLevel3.Verbose;
            levels[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel3 level = LogLevel3.Verbose;
            levels[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized by the enum's constant count so every ordinal is a valid index.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        // Each entry is written inside its own try, so a constant missing at run time raises
        // NoSuchFieldError that drops only that entry.
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LogLevel = scaleTypes;
    }
}
