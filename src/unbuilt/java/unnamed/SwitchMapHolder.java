/*
 * Maps Mode ordinals to switch case numbers, only NONE to 1. Every other ordinal stays 0, meaning
 * no case.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[Mode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        $SwitchMap$unnamed$Mode = mapping;
    }
}
