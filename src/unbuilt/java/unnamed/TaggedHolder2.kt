/*
 * Packs many unrelated helpers into one class. Which constructor ran decides the variant: a GMAC
 * over a GCM cipher, a length-prefixed digest hash, a small set of longs, a growable char buffer,
 * a TL-B pretty printer, a weak image cache, a min-heap of timed nodes, a dialog builder, or a
 * mutex-guarded symbol counter. The kind byte records the variant, and the shared size and state
 * fields change meaning with it. Each method casts state to the type it expects, so calling a
 * method meant for another variant fails at that cast. No constructor here stores a LongArray or
 * CharArray, so those variants depend on callers assigning state through the public field.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.gms.common.ConnectionResult
import kotlinx.coroutines.sync.Mutex
import java.lang.ref.WeakReference
import java.security.SecureRandom

class TaggedHolder2 : MacEngine {
    /**
     * Set once by every constructor. Only toString reads it, choosing its output for kinds 17 and
     * 19.
     */
    @JvmField
    val kind: Byte

    /**
     * Its meaning depends on the variant: MAC size in bits, digest output length in bytes, element
     * count, nesting depth, call counter, heap size, thread count, symbol counter or dialog theme.
     */
    @JvmField
    var size: Int = 0

    /**
     * Holds the object the current variant works on. Every method casts it without checking the
     * kind first.
     */
    @JvmField
    var state: Any? = null

    /**
     * Chooses the starting state from the byte alone. Any value not listed below builds a text
     * paint and measures its line height.
     */
    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            // Starts the counter at the first code point nextSymbol hands out, with a fresh mutex
            // to guard it.
            9 -> {
                size = 129292
                state = Mutex()
            }
            10 -> {
                size = 255
                state = null
            }
            // Creates the empty map used by put and cleanUp; size stays 0 and serves as cleanUp's
            // call counter.
            15 -> {
                state = LinkedHashMap<Any?, Any?>()
            }
            // Creates the printer's buffer; size stays 0 as the count of open groups.
            19 -> {
                state = StringBuilder()
            }
            else -> {
                val typeface = Typeface.DEFAULT
                // The size is in sp, so the 30 follows the user's font scale.
                val paint: Paint = TextPaint(3)
                state = paint
                paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, Resources.getSystem().displayMetrics)
                paint.color = -16777216
                paint.typeface = typeface
                val fm = paint.fontMetricsInt
                // The font's top sits above the baseline and its bottom below it, so the
                // difference is the full line height in pixels.
                size = fm.bottom - fm.top
            }
        }
    }

    companion object {
        /**
         * Closes the innermost open group of a TL-B pretty printer.
         */
        @JvmStatic
        fun close(printer: TaggedHolder2) {
            val builder = printer.state as StringBuilder
            var depth = printer.size
            // Each open adds one to the depth, so at depth 0 there is no group left to close, and
            // the call fails instead of writing an unmatched parenthesis.
            if (depth > 0) {
                depth--
                printer.size = depth
                builder.append("").append(')')
                return
            }
            Logger10.throwIllegalState("TlbPrettyPrinter is already closed")
        }
    }

    /**
     * Requires a key of exactly size bytes and a 32-byte address, then hashes them with type 3.
     * The key length is checked first, so that message wins when both lengths are wrong.
     */
    fun hash(key: ByteArray, address: ByteArray): ByteArray? {
        val message: String
        if (key.size == size) {
            if (address.size == 32) {
                return hashWithPrefix(key, 3, address)
            }
            message = "wrong address length"
        } else {
            message = "wrong key length"
        }
        Logger10.throwIllegalArgument(message)
        return null
    }

    fun add(value: Long) {
        if (!contains(value)) {
            val count = size
            var values = state as LongArray
            if (count >= values.size) {
                // Grows to at least one slot and otherwise doubles: with 4 slots all used, the
                // array becomes 8 slots long.
                values = values.copyOf(Math.max(count + 1, values.size * 2))
                state = values
            }
            values[count] = value
            if (count >= size) {
                size = count + 1
            }
        }
    }

    /**
     * Every tenth call, drops cache entries whose images have been garbage collected.
     */
    @Suppress("UNCHECKED_CAST")
    fun cleanUp() {
        // The test reads the count before the increment, so nothing is swept until the count has
        // reached 10. The sweep then sets it back to 0.
        if (size++ >= 10) {
            size = 0
            val iterator = (state as LinkedHashMap<CacheKey, ArrayList<WeakCacheValue>>).values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                // A list with zero or one entries is dropped when it is empty or when its only
                // image has been collected.
                if (list.size <= 1) {
                    val first = list.firstOrNull()
                    if (first?.reference?.get() == null) {
                        iterator.remove()
                    }
                    continue
                }
                val count = list.size
                var removed = 0
                // The removed counter makes up for the shift that removeAt causes. For [A cleared,
                // B, C cleared], index 0 removes A, index 1 checks B at 0, and index 2 removes C
                // at 1.
                for (index in 0 until count) {
                    val current = index - removed
                    if (list[current].reference.get() == null) {
                        list.removeAt(current)
                        removed++
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    override fun doFinal(out: ByteArray, outOff: Int): Int {
        try {
            return (state as GcmCipher).doFinal(out, 0)
        } catch (e: CipherTextException) {
            ExceptionUtils.propagate(e)
            return 0
        }
    }

    /**
     * Scans only the first size slots, so stale values past the count are never matched.
     */
    fun contains(value: Long): Boolean {
        val count = size
        for (i in 0 until count) {
            if ((state as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Feeds the digest a prefix built from the output length and type, then the key, then the
     * address; this order fixes the result.
     */
    fun hashWithPrefix(key: ByteArray, type: Int, address: ByteArray): ByteArray {
        val digestSize = size
        val prefix = BigIntCodec.toBytes(digestSize, type)
        val digest = state as Digest2
        digest.update(prefix, 0, prefix.size)
        digest.update(key, 0, key.size)
        digest.update(address, 0, address.size)
        val out = ByteArray(digestSize)
        // An expandable digest can produce exactly digestSize bytes directly.
        if (digest is ExpandableDigest) {
            digest.finishOutput(out, 0, digestSize)
            return out
        }
        // A fixed digest that is longer than needed is finished into a full buffer and then cut
        // down. For example, a 32-byte digest with size 20 keeps the first 20 bytes.
        if (digestSize < digest.getDigestSize()) {
            val full = ByteArray(digest.getDigestSize())
            digest.doFinal(full, 0)
            System.arraycopy(full, 0, out, 0, digestSize)
            return out
        }
        digest.doFinal(out, 0)
        return out
    }

    /**
     * Turns the collected DialogParams into a dialog that uses the theme stored in size.
     */
    fun create(): ThemedDialog {
        val params = state as DialogParams
        val context = params.context
        val dialog = ThemedDialog(context, size)
        val customTitle = params.customTitleView
        val controller = dialog.controller
        // A custom title view takes the place of both the plain title and the icon.
        if (customTitle != null) {
            controller.customTitleView = customTitle
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
                // The window title is set as well, so the dialog's window carries the same text.
                controller.window.setTitle(title)
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    controller.iconView.setImageDrawable(icon)
                }
            }
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            val listener = params.negativeButtonListener
            // The listener is reached through the controller's handler.
            val message = if (listener != null) controller.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, listener) else null
            controller.negativeButtonText = negativeText
            controller.negativeButtonMessage = message
        }
        // The list view is built only when an adapter was supplied. A single-choice list uses the
        // single-choice item layout and allows one checked row.
        if (params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val layout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = adapter ?: CheckedItemAdapter(context, layout, android.R.id.text1, null)
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ItemClickHandler(params, controller))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            controller.listView = listView
        }
        val view = params.view
        if (view != null) {
            controller.view = view
            // The custom view is added without explicit spacing values.
            controller.viewSpacingSpecified = false
        }
        // These four calls run on every dialog, so the result can be cancelled, including by
        // touching outside it, and has no cancel or dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener = params.onKeyListener
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    override fun getAlgorithmName(): String {
        return (state as GcmCipher).cipher.algorithmName + "-GMAC"
    }

    /**
     * Returns the MAC size in bytes.
     */
    override fun getMacSize(): Int {
        return size / 8
    }

    /**
     * Grows when the buffer cannot hold length + extra chars with room to spare, to at least
     * double the current length. For length 10 and extra 5 on a 15-char buffer, required is 15, so
     * the buffer grows to 20.
     */
    fun ensureCapacity(length: Int, extra: Int) {
        val required = extra + length
        val chars = state as CharArray
        if (chars.size <= required) {
            val doubled = length * 2
            state = chars.copyOf(if (required < doubled) doubled else required)
        }
    }

    /**
     * Null values are skipped, so neither the name nor a placeholder appears. A nested printable
     * starts on a new line indented two spaces per open group.
     */
    fun field(value: Any?, name: String) {
        val builder = state as StringBuilder
        if (value != null) {
            if (value is TlbPrintable) {
                if (size > 0) {
                    builder.append("\n")
                }
                // At depth 2 this is four spaces, so a nested value named a prints as a line
                // break, four spaces, then " a:".
                val indent = " ".repeat(size * 2)
                (state as StringBuilder).append(indent)
            }
            builder.append(' ').append(name).append(':')
            write(value)
        }
    }

    /**
     * Sets up the cipher for encryption only, which is how GMAC gets its tag. Either parameter
     * form works, and anything else is rejected.
     */
    override fun init(params: CryptoParams?) {
        val cipher = state as GcmCipher
        if (params is AeadParams) {
            // AEAD parameters bring their own MAC size in bits, and it replaces size for
            // getMacSize.
            size = params.macSize
            cipher.init(true, params)
            return
        }
        if (params is ByteArraySlice) {
            val iv = params.iv
            val key = params.parameters as KeyParam
            // IV-only parameters reuse the current size, 128 unless an earlier init changed it.
            cipher.init(true, AeadParams(key, size, iv, null))
            return
        }
        Logger10.throwIllegalArgument("GMAC requires ParametersWithIV or AEADParameters")
    }

    /**
     * Hands out code points from 0x1F90C to 0x1F9FF in turn, starting over after the last one.
     */
    suspend fun nextSymbol(): String {
        // The mutex makes concurrent callers each receive a distinct code point, and no counter
        // update is lost.
        val mutex = state as Mutex
        mutex.lock(null)
        try {
            var code = size
            // The counter wraps only after the last code point has been handed out, so the upper
            // bound itself is still returned once per cycle.
            if (code > 129535) {
                code = 129292
                size = 129292
            }
            size = code + 1
            val chars = Character.toChars(code)
            return String(chars)
        } finally {
            mutex.unlock(null)
        }
    }

    fun hasValue(): Boolean {
        return (state as PendingValue?) != null
    }

    /**
     * Treats state as a 1-based min-heap ordered by time; slot 0 is unused and each node keeps its
     * own slot in index. Parents move down until the node is not earlier than its parent. For
     * example, a node at 5 passes a later parent at 2 and then tests the root at 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun siftUp(index: Int, node: HeapNode) {
        var current = index
        val heap = state as Array<HeapNode?>
        while (true) {
            val parentIndex = current shr 1
            if (parentIndex == 0) {
                break
            }
            val parent = heap[parentIndex]!!
            // Times are compared by their difference, and the node stops once it is not earlier
            // than the parent.
            if (0L.compareTo(node.time - parent.time) <= 0) {
                break
            }
            parent.index = current
            heap[current] = parent
            current = parentIndex
        }
        heap[current] = node
        node.index = current
    }

    /**
     * Each open must be matched by one close, which writes the closing parenthesis and lowers the
     * depth again.
     */
    fun open(name: String) {
        (state as StringBuilder).append("(").append(name)
        size++
    }

    /**
     * Returns the character buffer to the shared pool if the pool has room for it.
     */
    fun release() {
        // The pool is locked while the total is read and written, so two releases cannot both
        // count against the same room. A buffer that would reach the limit is simply not pooled.
        val pool = CharBufferPool.shared
        val chars = state as CharArray
        synchronized(pool) {
            val total = pool.totalChars
            if (chars.size + total < PoolLimits.maxChars) {
                pool.totalChars = total + chars.size
                pool.buffers.addLast(chars)
            }
        }
    }

    /**
     * Removes only the first match and shifts the later values left by one. The old last slot
     * keeps its value but falls outside the count.
     */
    fun remove(value: Long) {
        val count = size
        for (start in 0 until count) {
            if (value == (state as LongArray)[start]) {
                val last = size - 1
                var i = start
                while (i < last) {
                    val values = state as LongArray
                    values[i] = values[i + 1]
                    i++
                }
                size--
                return
            }
        }
    }

    /**
     * Takes the last heap element to fill the freed slot, then moves it up or down depending on
     * how its time compares with the removed node's. A node whose index is -1 is not in the heap
     * and is rejected.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeNode(node: HeapNode) {
        var index = node.index
        if (index != -1) {
            val heap = state as Array<HeapNode?>
            val count = size
            // The heap occupies slots 1 to size, so slot size always holds the last element.
            val last = heap[count]!!
            node.index = -1
            heap[count] = null
            size = count - 1
            if (node === last) {
                return
            }
            // A result of 0 means equal times, so the last element can stay in the freed slot.
            val order = 0L.compareTo(last.time - node.time)
            if (order == 0) {
                heap[index] = last
                last.index = index
                return
            }
            // The last element is later than the removed node, so it may belong further down.
            if (order < 0) {
                while (true) {
                    val left = index shl 1
                    val right = left + 1
                    val currentSize = size
                    var child: HeapNode
                    if (right <= currentSize) {
                        child = heap[left]!!
                        val rightChild = heap[right]!!
                        // Uses the earlier of the two children, and takes the right one when their
                        // times are equal.
                        if (0L.compareTo(rightChild.time - child.time) >= 0) {
                            child = rightChild
                        }
                    } else {
                        if (left > currentSize) {
                            break
                        }
                        child = heap[left]!!
                    }
                    // Stops once the earliest child is not earlier than the element moving down.
                    if (0L.compareTo(child.time - last.time) <= 0) {
                        break
                    }
                    val childIndex = child.index
                    child.index = index
                    heap[index] = child
                    index = childIndex
                }
                heap[index] = last
                last.index = index
                return
            }
            // The last element is earlier than the removed node, so it may need to move toward the
            // root.
            siftUp(index, last)
            return
        }
        Logger10.throwIllegalArgument("Failed requirement.")
    }

    /**
     * Stores a weak reference to the image, keeping each key's list ordered from largest to smallest.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: CacheKey, image: CachedImage, extras: Map<*, *>, byteCount: Long) {
        // Creates the list for a key on first use. The new entry goes before the first entry whose
        // byte count is not larger, or replaces that entry when it holds the same image. For byte
        // counts [300, 100], a new 200 is inserted at index 1.
        val cache = state as LinkedHashMap<CacheKey, ArrayList<WeakCacheValue>>
        var values = cache[key]
        if (values == null) {
            values = ArrayList()
            cache[key] = values
        }
        val list = values
        val entry = WeakCacheValue(WeakReference(image), extras, byteCount)
        if (!list.isEmpty()) {
            val count = list.size
            for (i in 0 until count) {
                val existing = list[i]
                if (byteCount >= existing.byteCount) {
                    if (existing.reference.get() === image) {
                        list[i] = entry
                        break
                    }
                    list.add(i, entry)
                    break
                }
            }
        } else {
            list.add(entry)
        }
        // Every put counts toward the periodic sweep of collected images.
        cleanUp()
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun write(value: Any?): TaggedHolder2 {
        val builder = state as StringBuilder
        if (value != null) {
            try {
                // A printable value writes itself through this printer, so its nested open, field
                // and close calls use the same buffer and depth.
                if (value is TlbPrintable) {
                    value.printTo(this)
                    return this
                }
                // Booleans print as 1 or 0.
                if (value is Boolean) {
                    builder.append((if (value) 1 else 0).toString())
                    return this
                }
                if (value is CellBits) {
                    builder.append("x{$value}")
                    return this
                }
                builder.append(value.toString())
                return this
            } catch (e: Exception) {
                // The message includes the text printed so far, with a marker where printing
                // stopped.
                throw RuntimeException("Can't print TL-B:\n$builder<-- HERE", e)
            }
        }
        return this
    }

    /**
     * Resets the MAC ready to load more message data.
     */
    override fun reset() {
        (state as GcmCipher).reset(true)
    }

    fun appendText(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        // Reserves room for the new text after the size chars already in use, then copies it in at
        // that offset.
        ensureCapacity(size, length)
        val chars = state as CharArray
        text.toCharArray(chars, size, 0, text.length)
        size += length
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Only the first size chars are used; chars beyond that are spare capacity.
            17 -> String(state as CharArray, 0, size)
            19 -> (state as StringBuilder).toString()
            else -> super.toString()
        }
    }

    /**
     * Feeds one byte of associated data; a full 16-byte block is folded into the GHASH state.
     */
    override fun update(input: Byte) {
        // checkStatus runs before any byte is stored.
        val cipher = state as GcmCipher
        cipher.checkStatus()
        val block = cipher.aadBlock
        val pos = cipher.aadBlockPos
        block[pos] = input
        cipher.aadBlockPos = pos + 1
        // aadLength grows only when a full block is folded in; bytes in a partial block are
        // tracked by aadBlockPos alone.
        if (cipher.aadBlockPos == 16) {
            val hash = cipher.aadHash
            GcmMath.xorInto(hash, block)
            cipher.multiplier.multiplyH(hash)
            cipher.aadBlockPos = 0
            cipher.aadLength += 16L
        }
    }

    override fun update(input: ByteArray, offset: Int, length: Int) {
        (state as GcmCipher).processAadBytes(input, offset, length)
    }

    /**
     * Uses a default random source when none is given.
     */
    constructor(size: Int, random: SecureRandom?) {
        kind = 6
        this.state = random ?: RandomSource.defaultRandom()
        this.size = size
    }

    constructor(digest: DigestOid?, size: Int) {
        kind = 7
        // A missing digest id fails here, so no digest is created.
        if (digest == null) {
            NullChecks.failNull("digest == null")
            throw NullPointerException()
        }
        state = DigestFactory.create(digest)
        this.size = size
    }

    constructor(cipher: GcmCipher) {
        kind = 3
        this.state = cipher
        // The default is a MAC size of 128 bits, which getMacSize reports as 16 bytes.
        size = 128
    }

    constructor(result: ConnectionResult, size: Int) {
        kind = 21
        GmsPreconditions.checkNotNull(result)
        this.state = result
        this.size = size
    }

    /**
     * Only the kind is set; size stays 0 and state stays null.
     */
    constructor(b: Byte, flag: Boolean) {
        kind = b
    }

    constructor(size: Int, block: Function2<*, *, *>) {
        kind = 14
        this.size = size
        this.state = block
    }

    constructor(target: IndexedTarget, size: Int) {
        kind = 5
        this.state = target
        this.size = size
    }

    constructor(scheduler: WorkScheduler) {
        kind = 18
        this.state = scheduler
        // Uses two threads fewer than there are processors, but never fewer than 4: 8 processors
        // give 6, and 4 processors give 4.
        size = Math.max(4, Runtime.getRuntime().availableProcessors() - 2)
    }

    constructor(items: ArrayList<*>) {
        kind = 16
        this.state = items
    }

    constructor(owner: TrackedOwner, size: Int) {
        kind = 8
        this.state = owner
        this.size = size
    }

    constructor(context: Context) {
        kind = 0
        // The theme is resolved once from 0 and then again from that result for the wrapper. The
        // first value is kept in size for create.
        val theme = ThemedDialog.resolveTheme(0, context)
        state = DialogParams(ContextThemeWrapper(context, ThemedDialog.resolveTheme(theme, context)))
        size = theme
    }
}
