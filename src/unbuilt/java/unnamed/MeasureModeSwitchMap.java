/*
 * Table from MeasureMode ordinal to a switch case number; only index 4 is set, to 1, and every
 * other entry stays 0.
 */
package unnamed;

public abstract class MeasureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MeasureMode;

    static {
        int[] map = new int[MeasureMode.values().length];
        try {
            MeasureMode mode = MeasureMode.Measuring;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MeasureMode = map;
    }
}
