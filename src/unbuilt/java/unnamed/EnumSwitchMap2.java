/*
 * Builds a lookup table for a switch over EntryType, sized to the number of EntryType constants.
 * Slots 1, 0, 3, 4 and 2 receive the case numbers 1 to 5 in that order, and any other slot stays
 * 0. The table needs at least five constants: a shorter enum throws
 * ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] map = new int[EntryType.values().length];
        // Each entry is guarded in case the enum constant no longer exists.
        try {
            EntryType type = EntryType.ORDINARY;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryType type = EntryType.ORDINARY;
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryType type = EntryType.ORDINARY;
            map[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryType type = EntryType.ORDINARY;
            map[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryType type = EntryType.ORDINARY;
            map[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryType = map;
    }
}
