/*
 * Holds no state; its constructor takes a nullable DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCompanion(marker: DefaultConstructorMarker?)
