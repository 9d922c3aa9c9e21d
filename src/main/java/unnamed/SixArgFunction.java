package unnamed;
import kotlin.Function;

/**
 * Takes six untyped arguments and returns an untyped result.
 */
public interface SixArgFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
