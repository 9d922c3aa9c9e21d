/*
 * Maps each TrustStatus ordinal to a fixed case number, from whitelist 1 through blacklist 5, so
 * switches can branch on stable numbers. A constant missing at run time raises NoSuchFieldError,
 * which is caught, so its slot stays 0 and the remaining entries still load.
 */
package unnamed;

public abstract class ModeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$TrustStatus;

    static {
        int[] is = new int[TrustStatus.values().length];
        try {
            is[TrustStatus.whitelist.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrustStatus.trusted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrustStatus.none.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrustStatus.unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrustStatus.blacklist.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TrustStatus = is;
    }
}
