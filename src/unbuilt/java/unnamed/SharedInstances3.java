/*
 * Holds shared singletons built once at class load: an EmptyMarker constructed with null and the
 * Kotlin Unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Result;

public final class SharedInstances3 {
    public static final SharedInstances3 INSTANCE = new SharedInstances3();
    public static final EmptyMarker defaultInstance;
    public static final Unit UNIT_VALUE;

    static {
        defaultInstance = new EmptyMarker(null);
        Result.Companion companion = Result.Companion;
        UNIT_VALUE = Unit.INSTANCE;
    }
}
