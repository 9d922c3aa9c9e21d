/*
 * Tables that turn enum ordinals into small case numbers for switches on currency type and action
 * status. Listed constants get 1, 2 and so on; any other constant stays at 0, which a switch
 * treats as its default case.
 */
package unnamed;

import io.garvora.models.Action;
import io.garvora.models.CurrencyType;

public abstract class EnumSwitchMaps4 {
    public static final int[] $SwitchMap$io$garvora$models$CurrencyType;
    public static final int[] $SwitchMap$io$garvora$models$Action$Status;

    static {
        int[] currencyTypes = new int[CurrencyType.values().length];
        try {
            // Swallowing NoSuchFieldError lets class initialization finish when a named constant
            // cannot be resolved at run time; that slot then stays 0.
            currencyTypes[CurrencyType.fiat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            currencyTypes[CurrencyType.native_.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            currencyTypes[CurrencyType.jetton.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garvora$models$CurrencyType = currencyTypes;
        int[] statuses = new int[Action.Status.values().length];
        try {
            statuses[Action.Status.ok.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Action.Status.failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garvora$models$Action$Status = statuses;
    }
}
