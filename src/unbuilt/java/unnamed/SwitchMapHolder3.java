/*
 * Builds a static lookup table from TokenRouter ordinals to switch case numbers. Each slot is set
 * inside its own NoSuchFieldError handler, so a failing assignment leaves that slot at 0, which
 * matches no case.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$TransferKind;

    static {
        int[] kinds = new int[TransferKind.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TransferKindCompanion companion = TransferKind.Companion;
            kinds[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TransferKindCompanion companion = TransferKind.Companion;
            kinds[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            TransferKindCompanion companion = TransferKind.Companion;
            kinds[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] routers = new int[TokenRouter.values().length];
        // Ordinal 1 maps to case 1, ordinal 0 to case 2 and ordinal 2 to case 3.
        try {
            routers[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TokenRouter router = TokenRouter.Erc20Router;
            routers[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TokenRouter router = TokenRouter.Erc20Router;
            routers[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The field receives the router table, sized to the number of TokenRouter constants.
        $SwitchMap$unnamed$TransferKind = routers;
    }
}
