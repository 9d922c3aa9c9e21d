/*
 * Link annotation whose equality and hash cover tag, styles and link.
 */
package unnamed

class DefaultClickableLinkInfo(
    val tag: String,
    override val styles: AnnotatedStyleFactory?,
    override val link: TextStyleRef?
) : SessionProvider2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultClickableLinkInfo) return false

        if (tag != other.tag) return false
        if (styles != other.styles) return false
        return link == other.link
    }

    /**
     * This uses the same three fields as equals, so equal objects hash alike; a null field counts
     * as 0.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (styles?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    /**
     * This prints only the tag, so instances that differ only in styles or link print the same.
     */
    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
