/*
 * Marker interface that extends Encoder3 and adds no members of its own.
 */
package unnamed;

public interface TypedMarker extends Encoder3
{
}
