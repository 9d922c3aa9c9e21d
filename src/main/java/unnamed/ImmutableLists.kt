package unnamed

/** OkHttp's immutable lists: an unmodifiable copy, or of one element. */
object ImmutableLists {
    @JvmStatic fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
    @JvmStatic fun <T> of(element: T): List<T> = java.util.Collections.singletonList(element)
}
