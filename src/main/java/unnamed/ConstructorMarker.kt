/*
 * Stores nothing: the nullable DefaultConstructorMarker argument is taken and dropped.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(
    marker: DefaultConstructorMarker?
)
