package unnamed;
import kotlin.Lazy;

@RouteTarget
public enum DayMarkMode {
    /**
     * DayMarksAsTime is the only constant, so values() always has length one.
     */
    DayMarksAsTime;
    public static final DayMarkModeCompanion Companion;
    public static final Lazy lazyValue;

    static {
        Companion = new DayMarkModeCompanion();
        SuppliedDefault supplier = new SuppliedDefault((byte) 29);
        lazyValue = LazyFactory.create(LazyMode.PUBLICATION, supplier);
    }

    DayMarkMode() {
    }
}
