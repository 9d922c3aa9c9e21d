/*
 * Builds a switch lookup table sized to Kind's constants, in which slot 3 maps to case 1.
 */
package unnamed;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        int[] is = new int[Kind.values().length];
        try {
            SpecialKind special = Kind.SPECIAL;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Kind = is;
    }
}
