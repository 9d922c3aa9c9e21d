/*
 * Wraps a type in an invariant projection, which can be passed as a type argument when building a
 * KType.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.KType

fun invariant(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)
