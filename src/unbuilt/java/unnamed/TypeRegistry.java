/*
 * Static initialization registers TypeRegistry and SecondaryType with the shared
 * DefaultTypeAdapter in a new TypeAdapterRegistry, and VERSION is fixed at 0.
 */
package unnamed;

public abstract class TypeRegistry {

    public static final int VERSION;

    static {
        VERSION = 0;
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        Class<TypeRegistry> type = TypeRegistry.class;
        DefaultTypeAdapter serializer = DefaultTypeAdapter.INSTANCE;
        registry.register(type, serializer);
        registry.register(SecondaryType.class, serializer);
    }
}
