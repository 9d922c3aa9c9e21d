/*
 * Declares a class constructed from a nullable DefaultConstructorMarker that stores nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder2(marker: DefaultConstructorMarker?)
