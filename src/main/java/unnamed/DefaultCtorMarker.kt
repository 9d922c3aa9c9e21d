/*
 * Takes a default-constructor marker argument and neither stores nor uses it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("UNUSED_PARAMETER")
class DefaultCtorMarker(marker: DefaultConstructorMarker?)
