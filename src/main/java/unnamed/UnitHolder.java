/*
 * Singleton whose static initializer creates its own instance and stores Kotlin's Unit.INSTANCE as
 * a constant.
 */
package unnamed;

import kotlin.Unit;

public final class UnitHolder {
    public static final Unit UNIT_VALUE;

    public static final UnitHolder INSTANCE;

    static {
        UnitHolder unitHolder = new UnitHolder();
        INSTANCE = unitHolder;

        Unit unit = Unit.INSTANCE;

        UNIT_VALUE = unit;
    }
}
