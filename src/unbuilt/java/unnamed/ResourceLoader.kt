/*
 * Loads the emoji suggestion list once into a shared synchronized list and returns a copy of it on
 * every call. The first load waits for EmojiSupport, adds the entries from categoryKind, then
 * reads comma-separated rows from the raw resources listed in a typed array. The newer row set is
 * chosen when a specific emoji is supported. loadBitmap renders a sequence on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.peldevex.tonkeeper.R
object ResourceLoader {
    val scope: CoroutineScope = AppScopes.appScope
    val suggestionLists = Collections.synchronizedList(mutableListOf<EmojiEntity>())

    val categoryTag = TaggedHolder2(1)
    val categoryKind = ComponentDelegate(27)

    private val emojiRegex = Regex("^(\\p{So})")

    /**
     * Entries on each line that EmojiSupport rejects are dropped, and lines left empty are
     * skipped; the first remaining entry becomes the entity's main value and the rest its list.
     */
    private fun readRawRows(rawId: Int, context: Context): List<EmojiEntity> {
        val reader = context.resources.openRawResource(rawId)
        val lines = reader.bufferedReader().use { it.lineSequence().toList() }
        return lines
            .map { line -> line.split(",").filter { EmojiSupport.isSupported(it) } }
            .filter { it.isNotEmpty() }
            .map { parts ->
                EmojiEntity(parts.first(), parts.drop(1), false)
            }
    }

    suspend fun loadSuggestions(context: Context): Array<EmojiEntity> {
        // After the first load, the cached list is returned as a new array.
        if (suggestionLists.isNotEmpty()) {
            return suggestionLists.toTypedArray()
        }
        // Waits for EmojiSupport before any isSupported check below.
        EmojiSupport.awaitReady()
        val local: MutableList<EmojiEntity> = mutableListOf()

        val specs: List<CharSequence> = categoryKind.secondary.toList()

        // The categoryKind entries come first, with the flag set to true and no list.
        local.addAll(specs.map { EmojiEntity(it, emptyList(), true) })

        val typedId = if (EmojiSupport.isSupported("🥱")) {
            R.array.emoji_rows_new
        } else {
            R.array.emoji_rows
        }

        val typed = context.resources.obtainTypedArray(typedId)
        try {
            for (index in 0 until typed.length()) {
                local.addAll(readRawRows(typed.getResourceId(index, 0), context))
            }
        } catch (e: Throwable) {
            // A row resource that fails to load ends the import; rows read before it are kept.
        }
        // The failure is caught in the block above, so recycle still runs after a failed row.
        typed.recycle()

        suggestionLists.addAll(local.toList())

        return suggestionLists.toTypedArray()
    }

    suspend fun loadBitmap(context: Context, sequence: CharSequence): Bitmap {
        val res = withContext(Dispatchers.IO) {
            // The IO-dispatched result is cast to BitmapResult to read its bitmap.
            ImageRenderCoroutine(sequence, context)
        } as BitmapResult
        return res.bitmap
    }
}
