package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$bc9;

    static {
        int[] table = new int[bc9.values().length];
        try {
            bc9 variance = bc9.INVARIANT;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bc9 variance = bc9.INVARIANT;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bc9 variance = bc9.INVARIANT;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$bc9 = table;
    }
}
