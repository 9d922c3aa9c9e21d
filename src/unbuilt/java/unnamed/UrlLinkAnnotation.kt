/*
 * Link annotation with a URL plus an optional style and action. Equality compares all three
 * fields, and hashing combines them, with a null style or action counting as 0.
 */
package unnamed

public class UrlLinkAnnotation(
    public val url: String,
    override val style: AnnotatedStyleFactory?,
    override val action: TextStyleRef?,
) : SessionProvider2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UrlLinkAnnotation) return false

        if (url != other.url) return false
        if (style != other.style) return false
        return action == other.action
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the url, so two unequal instances that share a url look identical.
     */
    override fun toString(): String = "LinkAnnotation.Url(url=$url)"
}
