package unnamed;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$Event2;

    static {
        // Switch lookup table indexed by ordinal. Each slot is filled in its own try, so an Event2
        // constant missing at run time leaves that slot 0 and class initialisation still succeeds.
        int[] map = new int[Event2.values().length];
        try {
            map[Event2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event2.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Event2 = map;
    }
}
