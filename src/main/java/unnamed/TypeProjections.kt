package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.KType as ObservableState

/**
 * Wraps the type as an invariant projection, without in or out.
 */
fun invariant(type: ObservableState): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)
