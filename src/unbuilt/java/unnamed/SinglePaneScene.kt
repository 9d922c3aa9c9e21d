/*
 * A scene with exactly one entry: entries is always a one-item list of entry, and content composes
 * that entry. Equality and hashing cover key, entry, previousEntries and entries, but not content.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.collections.listOf

class SinglePaneScene<T : Any>(
    val key: Any,
    val entry: q3c<T>,
    val previousEntries: List<q3c<T>>,
) {
    val entries: List<q3c<T>> = listOf(entry)
    val content: @Composable (() -> Unit) =
        { entry.Content() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the classes must match exactly, a subclass instance never equals a
        // SinglePaneScene.
        if (other == null || javaClass != other.javaClass) return false
        other as SinglePaneScene<*>
        return key == other.key && entry == other.entry &&
                previousEntries == other.previousEntries && entries == other.entries
    }

    override fun hashCode(): Int {
        // Each step multiplies the next field's hash by 31 and adds the running total. Hashes 1,
        // 2, 3 and 4 give 31, 93, 186 and 310.
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        return entries.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
    }
}
