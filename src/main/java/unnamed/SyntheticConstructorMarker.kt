/*
 * Declares a class whose constructor only takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
