/*
 * Abstract type with no members of its own that combines the DatabaseHandle and ResourceHandle
 * interfaces.
 */
package unnamed;

public abstract class MarkerComposite implements DatabaseHandle, ResourceHandle {
}
