/*
 * Wraps either a MeasurableLayout or a FloatSuspendLambda in one untyped delegate, so each
 * instance serves only one of its two methods. measureOffset memoizes the last forward measurement
 * under a packed key and returns the stored value on a repeated key. accumulate adds transformed
 * deltas to the same total field.
 */
package unnamed

class CursorOffsetCache private constructor(
    val delegate: Any,
    var cachedKey: Int,
) {
    var total = 0f

    constructor(layout: MeasurableLayout) : this(layout, -1)

    constructor(cachedKey: Int, transform: FloatSuspendLambda) : this(transform, cachedKey)

    fun measureOffset(offset: Int, after: Boolean, forward: Boolean, isHorizontal: Boolean): Float {
        // Throws ClassCastException if the instance was built with the transform constructor.
        val measurable = delegate as MeasurableLayout
        val atBoundary =
            after && offset.let { anchorOffset ->
                val l = measurable.layout.getLineForOffsetAdjusted(anchorOffset, after)
                offset == measurable.layout.getLineStart(l) || offset == measurable.lineEnd(l)
            }
        val boundaryTypeCode = if (isHorizontal) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        }
        // boundaryTypeCode is 0..3, so for non-negative offsets each offset and code pair gets a
        // distinct key. For example, offset 5, vertical and not at a boundary gives 4*5+3 = 23.
        val key = 4 * offset + boundaryTypeCode
        if (cachedKey == key) return total

        val value = if (isHorizontal) measurable.primaryOffset(offset, after) else measurable.secondaryOffset(offset, after)
        // Only forward calls store the result, so a non-forward call never replaces the cached
        // entry.
        if (forward) {
            cachedKey = key
            total = value
        }
        return value
    }

    suspend fun accumulate(delta: Float) {
        val transform = delegate as FloatSuspendLambda
        total += (transform.invoke(delta) as Number).toFloat()
    }
}
