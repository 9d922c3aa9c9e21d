/*
 * Empty class whose constructor accepts a nullable marker and stores nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class GeneratedConstructorMarker(marker: DefaultConstructorMarker?)
