/*
 * Gathers static helpers of three kinds. The first kind is Compose glue: it moves recompose scopes
 * to a new owner, applies values through a Composer and finds a node's host View. The second works
 * on bytes, hex and byte order, and the third maps AssetInfo to a ShelfModel. The Composer writers
 * share one rule: a setter runs through composer.apply only while inserting or when the remembered
 * value differs. Many public names are aliases that forward to setValueIfChanged or
 * NodeUpdater.reconcile.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Anchor as AssetRef2
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView
import unnamed.ShelfModel.AssetInfo
object BinaryUtils {

    @JvmStatic
    fun attachTag(
        pagerState: SlotWriter,
        refs: List<AssetRef2>,
        tagNode: RecomposeScopeOwner
    ) {
        if (refs.isEmpty()) return

        // Hands every scope stored at the given anchors over to the new owner
        refs.forEach { ref ->
            // The first slot of the anchored group, or Composer.Empty when the group has none,
            // which the check below skips.
            val landing = pagerState.slot(ref, 0)

            // Only RecomposeScopeImpl entries get the new owner; anything else found is left as is.
            if (landing is RecomposeScopeImpl) {
                landing.owner = tagNode
            }
        }
    }

    /**
     * Compares byteCount bytes from a[aOffset] and b[bOffset] and stops at the first difference; a
     * byteCount of zero returns true. Neither range is checked here, so a range past an array's
     * end throws ArrayIndexOutOfBoundsException instead of returning false.
     */
    @JvmStatic
    fun rangeEquals(
        a: ByteArray,
        aOffset: Int,
        bOffset: Int,
        b: ByteArray,
        byteCount: Int
    ): Boolean {
        for (i in 0 until byteCount) {
            if (a[aOffset + i] != b[bOffset + i]) return false
        }

        return true
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // offset or byteCount is negative exactly when either one is, since the sign bit survives
        // the bitwise or. Testing size - offset < byteCount keeps the sum from overflowing.
        // Example: size 10, offset 4, byteCount 7 gives 6 < 7 and throws.
        if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * Applies the composite-key-hash setter only while inserting; on recomposition it does nothing
     * and, unlike setCompositeKeyHash, never touches the remembered value.
     */
    @JvmStatic
    fun setIntValue(
        target: Composer,
        integer: Int?
    ) {
        val block = UiStyleHelper.SET_COMPOSITE_KEY_HASH as Function2<Any?, Any?, Unit>
        val composer = target
        if (composer.inserting) {
            composer.apply(integer, block)
        }
    }

    /**
     * Null or disabled info gives ShelfModel.EMPTY. Otherwise the amount is the first asset whose
     * symbol is exactly OHM, or null when none matches or its value is blank. Example: ohmEnabled
     * true with useUsdPrice true gives ShelfModel(true, false, amount).
     */
    @JvmStatic
    fun findOhmAsset(
        assetInfo: AssetInfo?,
        useUsdPrice: Boolean
    ): ShelfModel {
        if (assetInfo != null && assetInfo.enabled) {
            val isOhmEnabled = assetInfo.ohmEnabled && !useUsdPrice
            val ohmAmount =
                assetInfo.assets.find { it.symbol == "OHM" }?.value?.takeIf { it.isNotBlank() }
            return ShelfModel(true, isOhmEnabled, ohmAmount)
        }

        return ShelfModel.EMPTY
    }

    @JvmStatic
    fun setUnitValue(target: Composer) {
        val composer = target
        NodeUpdater.reconcile(composer)
    }

    @JvmStatic
    fun getView(e: LifecycleListener): View {
        // e must be both a Modifier.Node and a DelegatableNode for the casts to succeed; a
        // detached node is reported and requireView is still called.
        if (!(e as Modifier.Node).node.isAttached) {
            DebugLog.report("Cannot get View because the Modifier node is not currently attached.")
        }
        return (e as DelegatableNode).requireView()
    }

    @JvmStatic
    fun reverseBytesInt(i: Int): Int {
        // Kotlin infix operators bind left to right at one level, so each term masks one byte,
        // then shifts it to its mirrored place. Example: 0x11223344 becomes 0x44332211.
        return i and 0xff shl 24 or
                (i and 0xff00 shl 8) or
                (i and 0xff0000 ushr 8) or
                (i ushr 24)
    }

    @JvmStatic
    fun reverseBytesLong(v: Long): Long {
        // The negative literal masks the top byte, which ushr 56 brings down without sign
        // extension; 0x0102030405060708 becomes 0x0807060504030201.
        return v and 0xffL shl 56 or
                (v and -0x100000000000000L ushr 56) or
                (v and 0xff000000000000L ushr 40) or
                (v and 0xff0000000000L ushr 24) or
                (v and 0xff00000000L ushr 8) or
                (v and 0xff000000L shl 8) or
                (v and 0xff0000L shl 24) or
                (v and 0xff00L shl 40)
    }

    @JvmStatic
    fun setValueIfChanged(
        target: Composer,
        o: Any?,
        function: Function2<*, *, *>
    ) {
        val composer = target
        // Storing the value before apply keeps the next recomposition from applying an equal value
        // again; while inserting it is applied even if equal.
        if (composer.inserting || composer.rememberedValue() != o) {
            composer.updateRememberedValue(o)
            composer.apply(o, function as Function2<Any?, Any?, Unit>)
        }
    }

    @JvmStatic
    fun byteToHex(b: Byte): String =
        "${Payload.HEX_DIGITS[b.toInt().ushr(4) and 0xf]}${Payload.HEX_DIGITS[b.toInt() and 0xf]}"

    @JvmStatic
    fun intToHex(i: Int): String {
        // Zero returns early because the trimming below would otherwise strip all eight digits.
        if (i == 0) return "0"
        val out = CharArray(8)
        var j = 0
        while (j < 8) {
            // j = 0 takes bits 28..31. Example: 255 fills 000000ff, which is trimmed to ff.
            val shift = (8 - 1 - j) * 4
            val v = (i ushr shift) and 0xf
            out[j] = Payload.HEX_DIGITS[v]
            j++
        }
        var start = 0
        while (start < out.size && out[start] == '0') start++
        return String(out, start, out.size - start)
    }

    // Outlines of Compose's Updater that the program's layouts call: set(value, setter) is
    // setValueIfChanged; the one-argument members are Updater.reconcile, run between the key hash
    // and the modifier.
    @JvmStatic
    fun set(target: Composer, o: Any?, function: Function2<*, *, *>) = setValueIfChanged(target, o, function)

    @JvmStatic
    fun updateBinding(target: Composer, o: Any?, function: Function2<*, *, *>) = setValueIfChanged(target, o, function)

    @JvmStatic
    fun setValue(target: Composer, o: Any?, function: Function2<*, *, *>) = setValueIfChanged(target, o, function)

    @JvmStatic
    fun setNodeValue(target: Composer, o: Any?, function: Function2<*, *, *>) = setValueIfChanged(target, o, function)

    @JvmStatic
    fun update(target: Composer, o: Any?, function: Function2<*, *, *>) = setValueIfChanged(target, o, function)

    /**
     * Unlike setIntValue, this also applies the hash on recomposition when it differs from the
     * remembered value.
     */
    @JvmStatic
    fun setCompositeKeyHash(target: Composer, hash: Int) =
        setValueIfChanged(target, hash, UiStyleHelper.SET_COMPOSITE_KEY_HASH as Function2<*, *, *>)

    @JvmStatic
    fun reconcile(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun updateKeyHash(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun commit(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun applyKeyHash(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun refresh(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun prepare(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun flush(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun finishKey(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun applyNodeUpdate(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun applyKey(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun afterKeyHash(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun updateCompositeKey(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun commitKeyHash(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun finishHashUpdate(target: Composer) = NodeUpdater.reconcile(target)

    @JvmStatic
    fun updateCompositeKeyHash(target: Composer) = NodeUpdater.reconcile(target)

    // DelegatableNode.requireView: the View that hosts the node.
    @JvmStatic
    fun requireView(node: DelegatableNode): View = node.requireView()

    @JvmStatic
    fun findHostView(node: DelegatableNode): View = node.requireView()
}
