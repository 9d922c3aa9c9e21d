/*
 * Holds a table, filled once during class initialization, that a switch over EntryKind indexes by
 * ordinal to get a dense case number starting at 1.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // Maps each EntryKind ordinal to its switch case index.
        int[] ordinals = new int[EntryKind.values().length];
        try {
            // Slot i receives i + 1. For example, ordinal 0 maps to case 1 and ordinal 12 to case
            // 13, and any slot never written keeps 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every slot is filled, so readers see the
        // finished table.
        $SwitchMap$unnamed$EntryKind = ordinals;
    }
}
