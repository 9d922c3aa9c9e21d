/*
 * Empty class whose constructor takes a nullable DefaultConstructorMarker it neither stores nor
 * reads.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultConstructorHolder3(
    marker: DefaultConstructorMarker?,
)
