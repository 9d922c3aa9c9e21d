/*
 * Maps each bc9 ordinal to a fixed case number (INVARIANT 1, IN 2, OUT 3) at class load; each
 * lookup catches NoSuchFieldError separately, so a constant missing at runtime leaves its slot 0
 * without breaking the other slots.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$bc9;

    static {
        int[] table = new int[bc9.values().length];
        try {
            table[bc9.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[bc9.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[bc9.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$bc9 = table;
    }
}
