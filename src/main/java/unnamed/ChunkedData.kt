/*
 * Groups a size, a list of chunks and an animation flag, with hand-written value equality, hashing
 * and a text form.
 */
package unnamed

class ChunkedData(
    val size: Int,
    val chunks: List<Any>,
    val animation: Boolean
){
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is ChunkedData) return false

        if (size != other.size) return false
        if (chunks != other.chunks) return false
        if (animation != other.animation) return false

        return true
    }
    override fun hashCode(): Int{
        var result = size.hashCode()
        // Folds in each field with a factor of 31, in the same order that equals compares them.
        result = chunks.hashCode() + (31 * result)
        result = animation.hashCode() + (31 * result)
        return result
    }
    /**
     * The text form is labelled Data, not ChunkedData.
     */
    override fun toString() : String
        = "Data(size=$size, chunks=$chunks, animation=$animation)"
}
