/*
 * Maps each JettonVerificationType ordinal to a switch case number: whitelist 1, blacklist 2, any
 * other type 0.
 */
package unnamed;

import io.garvora.models.JettonVerificationType;

public abstract class JettonVerificationSwitchMap {
    public static final int[] $SwitchMap$io$garvora$models$JettonVerificationType;

    static {
        int[] map = new int[JettonVerificationType.values().length];
        // Each store is guarded, so a missing enum constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            map[JettonVerificationType.whitelist.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JettonVerificationType.blacklist.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$garvora$models$JettonVerificationType = map;
    }
}
