/*
 * Empty marker interface that declares no methods for its implementors.
 */
package unnamed;

public interface Marker {}
