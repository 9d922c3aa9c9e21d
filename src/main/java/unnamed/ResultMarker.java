/*
 * Marker interface with no members, extending Kotlin's mapped-type marker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract interface ResultMarker extends KMappedMarker {
}
