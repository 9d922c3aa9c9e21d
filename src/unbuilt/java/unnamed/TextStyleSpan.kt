/*
 * Holds a named, styled text box with its four edges, run, color, weight and italic flag. It tags
 * each instance with a serial number from a shared lock-guarded counter. Equality and hashing
 * cover the style values but never that serial number.
 */
package unnamed

class TextStyleSpan(
    val name: String,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val run: StyledRun,
    val color: Long,
    val weight: Int,
    val italic: Boolean,
) {
    /**
     * The postfix increment hands out the old value, so the first instance gets 0 and the next
     * gets 1.
     */
    val instanceId: Int

    init {
        // Each instance takes the next value of the shared counter.
        this.instanceId = synchronized(counterLock) { instanceCount++ }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextStyleSpan) {
                val span = other
                // Left and top are compared through the helper, but right and bottom use plain ==.
                // The color and the remaining fields are checked only once these match.
                if ((this.name == span.name && fk5.b(this.left, span.left)) && fk5.b(this.top, span.top) && this.right == span.right && this.bottom == span.bottom && this.run == span.run) {
                    val otherColor = span.color
                    if (mkl.a(this.color, otherColor) && this.weight == span.weight && this.italic == span.italic) {
                        return true
                    }
                    return false
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with factor 31. The instance id is left out, so
        // equal spans hash alike whenever they were made.
        val floatsHash = FloatHashing.hashStep(FloatHashing.hashStep(FloatHashing.hashStep(FloatHashing.hashStep(this.name.hashCode() * 31, this.left, 31), this.top, 31), this.right, 31), this.bottom, 31)
        val runHash = (floatsHash + this.run.hashCode()) * 31
        val colorHash = LongHashing.hashStep(runHash, 31, this.color)
        val weightHash = Helpers.hashStep(this.weight, colorHash, 31)
        return this.italic.hashCode() + weightHash
    }

    companion object {
        @JvmField
        var instanceCount = 0

        @JvmField
        val counterLock = ChainDescriptor(17.toByte())
    }
}
