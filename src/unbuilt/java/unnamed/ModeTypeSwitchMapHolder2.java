package unnamed;

public abstract class ModeTypeSwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$ModeType;

    // Maps enum constants to their switch case labels.
    static {
        int[] map = new int[ModeType.values().length];
        try {
            ModeValue selected = ModeType.SELECTED;
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeType = map;
    }
}
