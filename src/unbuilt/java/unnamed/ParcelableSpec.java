/*
 * Marker interface that adds no members to ExtendedSource.
 */
package unnamed;

public interface ParcelableSpec extends ExtendedSource {

}
