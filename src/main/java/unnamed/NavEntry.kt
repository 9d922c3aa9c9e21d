package unnamed

import androidx.compose.runtime.Composable

/**
 * @property key identifies this entry.
 * @property contentKey identifies the content of the entry in Compose. By default it is built
 *   from the [key] and its class.
 * @property metadata a map of arbitrary data attached to this entry.
 * @property content the composable content shown for the [key].
 */
public class NavEntry<T : Any>(
    public val key: T,
    public val contentKey: Any = "${key}:${key::class}",
    public val metadata: Map<String, Any> = emptyMap(),
    public val content: @Composable (T) -> Unit
) {
    /**
     * Keeps key, contentKey and metadata, and replaces only the content.
     */
    public constructor(entry: NavEntry<T>, content: @Composable (T) -> Unit) :
        this(entry.key, entry.contentKey, entry.metadata, content)

    @Composable public fun renderContent() {
        content(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavEntry<*>
        // Content is compared by identity, so two separate but identical lambdas make the entries
        // unequal.
        return key == other.key && contentKey == other.contentKey && metadata == other.metadata &&
            content === other.content
    }

    /**
     * Hashes every field that equals compares.
     */
    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = contentKey.hashCode() * 31 + result
        result = metadata.hashCode() * 31 + result
        return content.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
    }
}
