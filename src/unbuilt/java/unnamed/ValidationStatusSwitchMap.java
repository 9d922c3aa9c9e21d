/*
 * Lookup from ValidationStatus ordinal to switch case number, sized to the enum's value count. It
 * maps ordinal 2 to 1, 1 to 2, 0 to 3 and 3 to 4, and any other ordinal stays 0; each write is
 * guarded by a NoSuchFieldError catch.
 */
package unnamed;

public abstract class ValidationStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValidationStatus;

    static {
        int[] mapping = new int[ValidationStatus.values().length];
        try {
            ValidationStatus status = ValidationStatus.Valid;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationStatus status = ValidationStatus.Valid;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationStatus status = ValidationStatus.Valid;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationStatus status = ValidationStatus.Valid;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValidationStatus = mapping;
    }
}
