/*
 * Runs one of three suspend tasks, chosen by `kind`, with the constructor values read differently
 * in each branch. In branch 0, `payload` is the text and `source` a `Context`. In branch 1,
 * `source` is a holder. In branch 2, `payload` is a repository and `source` a key. `tintColor` is
 * a tint for the drawn image in branch 0, is passed on to each item job in branch 1, and is the
 * group to keep in branch 2.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.CancellationException

// Suspend block shared by three call sites, selected by [kind]:
// 0 renders an emoji or an icon resource into a Drawable,
// 1 starts the holder's jobs and one job per item,
// 2 looks up the records for a key, keeps those of one group and maps them to a result.
class ImageRenderCoroutine(
    val kind: Byte,
    val tintColor: Int,
    var payload: Any?,
    val source: Any?,
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (this.kind) {
            0.toByte() -> {
                val itemId = payload as CharSequence
                val context = source as Context
                val tagId = ResourceLoader.categoryKind.findCategoryTag(itemId)
                // A null tag means no icon resource matches the text, so the text itself is drawn
                // into a square bitmap of the category's size.
                if (tagId == null) {
                    val category = ResourceLoader.categoryTag
                    val size = category.size
                    val bitmap: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    var text: CharSequence = itemId
                    if (EmojiSupport.emojiEnabled) {
                        // When emoji support is on, the processed text replaces the input if
                        // processing returns a result.
                        val emojis = RegistrationHost.instance().process(0, itemId.length, 0, itemId)
                        if (emojis != null) {
                            text = emojis
                        }
                    }
                    val paint = category.state as TextPaint
                    val textWidth = paint.measureText(text, 0, text.length)
                    val canvasWidth = canvas.width
                    // Scale so that the single line of text fills the bitmap width.
                    val scale = canvasWidth / textWidth
                    canvas.scale(scale, scale)
                    val paint2 = category.state as TextPaint
                    val builder = StaticLayout.Builder.obtain(
                        text, 0, text.length, paint2, canvasWidth
                    )
                    builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    builder.setMaxLines(1)
                    builder.setLineSpacing(0.0f, 1.0f)
                    builder.setIncludePad(false)
                    val layout = builder.build()
                    layout.draw(canvas)
                    // The drawn bitmap is copied into an immutable one, and that copy is what the
                    // result wraps.
                    val bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                    Objects.requireNonNull(bitmapCopy)
                    val drawable: Drawable = BitmapResult(itemId, context, bitmapCopy)
                    // The text drawable starts fully transparent; the icon branch sets no alpha.
                    drawable.alpha = 0
                    drawable
                } else {
                    val drawableBase: Drawable = ResourceDrawables.load(tagId, context)
                    var drawable = drawableBase
                    // `mutate` gives this drawable its own state, so the tint and bounds set here
                    // do not change other users of the same resource.
                    val unifiedDrawable = drawable.mutate()
                    // A colour of 0 means no tint is applied.
                    if (this.tintColor != 0) {
                        unifiedDrawable.setTint(this.tintColor)
                    }
                    val intrinsicWidth = unifiedDrawable.intrinsicWidth
                    val intrinsicHeight = unifiedDrawable.intrinsicHeight
                    // The bitmap takes the drawable's intrinsic size, and the bounds then cover
                    // the whole canvas.
                    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    unifiedDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    unifiedDrawable.draw(canvas)
                    val objectResult = BitmapResult(itemId, context, bitmap)
                    objectResult
                }
            }
            1.toByte() -> {
                val holder = source as SynchronizedLazyHolderPlaceholder
                // Each `launch` returns at once without waiting for its job. `started` is
                // therefore set once all jobs are launched, not once they finish.
                scope.launch(block = HolderPrimaryJob(holder, null, 0))
                scope.launch(block = HolderSecondaryJob(holder, null, 0))
                val items = holder.items
                // The item's index and `tintColor` are passed to each job.
                items.forEachIndexed { index, item ->
                    scope.launch(block = ItemJob(item as HolderItem, index, this.tintColor, null))
                }
                holder.started = true
                Unit
            }
            else -> {
                val repository = payload as EntryRepository
                val key = source as String
                try {
                    // The index is read lazily, so the first lookup may build it.
                    val index = (repository.store.accessors().lazyIndex as Lazy<Any?>).value as EntryIndex
                    val found = index.lookup(key).entries
                    // A key with no entries yields an empty list, and so an empty `LoadSuccess`
                    // rather than a failure.
                    val iterable: Iterable<*> = found ?: emptyList<Any?>()
                    val matching = iterable.filter { (it as EntryRecord).groupId == this.tintColor }
                    // Records the mapper turns into null are dropped from the result.
                    val models = matching.mapNotNull { EntryMapper.toModel(it as EntryRecord) }
                    LoadSuccess(models)
                } catch (e: Throwable) {
                    // Cancellation is thrown again so the coroutine still stops. Every other error
                    // is reported, mapped, and returned as `LoadFailure`.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorReporter.instance.report(e)
                    val error = ErrorMapper.map(e)
                    LoadFailure(error)
                }
            }
        }
    }
}
