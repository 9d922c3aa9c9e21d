/*
 * Exposes the registry from LazyHolder, resolved once at class initialization.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final Registry REGISTRY;

    static {
        REGISTRY = (Registry) LazyHolder.REGISTRY.getValue();
    }
}
