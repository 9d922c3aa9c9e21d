/*
 * Describes a value that a caller can await by suspending or read directly.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface DeferredValue2 {

    Object await(Continuation continuation);

    Object getValue();

    UnitHolder companion = UnitHolder.INSTANCE;
}
