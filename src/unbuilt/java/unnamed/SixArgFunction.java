package unnamed;

/**
 * Takes six untyped arguments and returns an untyped result.
 */
public interface SixArgFunction extends BaseSettings {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
