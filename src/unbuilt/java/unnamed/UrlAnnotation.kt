/*
 * Holds a URL string as an Annotation2 value that is compared by content.
 */
package unnamed

data class UrlAnnotation(
    val url: String
) : Annotation2
