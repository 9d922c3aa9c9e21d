/*
 * A marker interface that adds no members of its own to ActionBase.
 */
package unnamed;

public interface ParcelableStubMarker extends ActionBase {
}
