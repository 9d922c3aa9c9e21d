/*
 * A Set type tagged with Kotlin's KMappedMarker; it declares no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSetView extends Set, Collection, KMappedMarker {
}
