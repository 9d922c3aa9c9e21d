/*
 * Holds a lookup table, sized to the number of Mode constants, that a switch over Mode indexes by
 * ordinal.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    // Maps enum ordinals to switch case labels.
    static {
        int[] ordinals = new int[Mode.values().length];
        try {
            ModeCompanion companion = Mode.Companion;
            // Only indexes 1 and 2 get labels; every other ordinal stays 0 and falls to the
            // switch's default branch.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeCompanion companion = Mode.Companion;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = ordinals;
    }
}
