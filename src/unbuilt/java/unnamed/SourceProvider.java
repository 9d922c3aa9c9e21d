/*
 * Implemented by anything that can report its SourceDescriptor.
 */
package unnamed;

public interface SourceProvider {
    SourceDescriptor getSource();
}
