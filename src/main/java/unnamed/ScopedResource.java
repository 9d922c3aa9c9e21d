/*
 * Marker interface extending ActionBase without declaring members of its own.
 */
package unnamed;

public interface ScopedResource extends ActionBase {
}
