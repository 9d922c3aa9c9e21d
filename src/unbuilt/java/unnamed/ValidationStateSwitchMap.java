/*
 * Fills a table from ValidationState ordinal to a switch case number, once, when the class loads.
 */
package unnamed;

// Maps ValidationState ordinals to the case numbers used by switch statements.
public abstract class ValidationStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValidationState;

    static {
        // The table has one slot per enum constant, and slots not assigned below stay 0. Example:
        // ordinal 0 maps to case 3 and ordinal 3 to case 4.
        int[] mapping = new int[ValidationState.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError skips only that entry and the
        // others still fill.
        try {
            ValidationState state = ValidationState.Valid;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationState state = ValidationState.Valid;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationState state = ValidationState.Valid;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationState state = ValidationState.Valid;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValidationState = mapping;
    }
}
