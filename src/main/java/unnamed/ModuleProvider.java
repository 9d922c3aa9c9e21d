package unnamed;

/**
 * Anything that can hand over its constructors as a tag-prefix registry.
 */
public interface ModuleProvider {
    SerializerRegistry asRegistry();
}
