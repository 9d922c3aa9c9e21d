/*
 * Declares no members of its own beyond those ActionBase defines.
 */
package unnamed;

public interface SerializableMarker extends ActionBase {
}
