package unnamed;

/**
 * Implemented by types that expose an ElementDescriptor through getDescriptor.
 */
public interface Describable {
    ElementDescriptor getDescriptor();
}
