/*
 * Builds, once at class load, arrays that map an enum constant's ordinal to a switch case number
 * counting from 1. Slots never written stay 0, which matches no case. Each write is wrapped so
 * that a NoSuchFieldError leaves that slot at 0 instead of failing class initialisation. Only the
 * ItemKind and DisplayOption tables are published through the static fields.
 */
package unnamed;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$ItemKind;
    public static final int[] $SwitchMap$unnamed$DisplayOption;

    static {
        // The array is sized by the number of constants, so a write beyond that throws
        // ArrayIndexOutOfBoundsException, which these catch blocks do not handle.
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = itemKindMap;
        int[] optionMap = new int[DisplayOption.values().length];
        try {
            // Ordinal 0 maps to case 1, ordinal 1 to case 2, up to ordinal 4 to case 5, so
            // DisplayOption needs at least five constants.
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayOption option = DisplayOption.Default;
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayOption option = DisplayOption.Default;
            optionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayOption option = DisplayOption.Default;
            optionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayOption option = DisplayOption.Default;
            optionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] contentKindMap = new int[ContentKind.values().length];
        try {
            contentKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayOption = optionMap;
    }
}
