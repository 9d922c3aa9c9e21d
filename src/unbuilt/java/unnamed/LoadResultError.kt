/*
 * LoadResult error case carrying a throwable; toString prints it as an indented multi-line block.
 */
package unnamed

public data class LoadResultError(
    public val throwable: Throwable,
) : LoadResult() {
    override fun toString(): String =
        """
                    |LoadResult.Error(
                    |   throwable: $throwable
                    |) 
                    """
            .trimMargin()
}
