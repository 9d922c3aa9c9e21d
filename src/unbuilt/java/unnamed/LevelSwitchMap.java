/*
 * Maps each UiConstraint ordinal to a fixed case number (Low 1, Standard 2, High 3). Entries left
 * at 0 match no case, and a constant missing at run time is skipped by catching NoSuchFieldError.
 */
package unnamed;

public abstract class LevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[UiConstraint.values().length];

    static {
        try {
            $EnumSwitchMapping$0[UiConstraint.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[UiConstraint.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[UiConstraint.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
