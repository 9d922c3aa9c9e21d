package unnamed

/**
 * [LoadResult] error variant. Indicates that the load failed and provides
 * the [Throwable] caught during the load.
 */
class PagingError(
   @JvmField
   val error: Throwable,
) : LoadResult(false) {
   override fun equals(other: Any?): Boolean {
      // Equal only when both the flag and the error match. Throwable equality is identity unless
      // the error type overrides it.
      if (other is PagingError && endOfPaginationReached == other.endOfPaginationReached) {
         return error == other.error
      }
      return false
   }

   override fun hashCode(): Int {
      // Uses the same two fields as equals, so equal errors hash alike.
      return endOfPaginationReached.hashCode() + error.hashCode()
   }

   override fun toString(): String {
      return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")"
   }
}
