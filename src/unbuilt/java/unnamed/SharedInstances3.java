package unnamed;

import kotlin.Unit;

/**
 * Holds shared singletons: one EmptyMarker built with null, and Unit.
 */
public final class SharedInstances3 {
    public static final SharedInstances3 INSTANCE = new SharedInstances3();
    public static final EmptyMarker defaultInstance;
    public static final Unit UNIT_VALUE;

    static {
        defaultInstance = new EmptyMarker(null);
        // Reading TaskResult.Companion forces TaskResult's class initialization before UNIT_VALUE
        // is assigned.
        DefaultConstructorHolder companion = TaskResult.Companion;
        UNIT_VALUE = Unit.INSTANCE;
    }
}
