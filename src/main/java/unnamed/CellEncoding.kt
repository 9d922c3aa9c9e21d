package unnamed

import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.IdentityHashMap
import java.util.zip.CRC32C

/**
 * A cell as a bag of cells (BoC), as BagOfCells.serialize writes one (over its other cell
 * class): magic b5ee9c72, flags (ref size | 0x40: a CRC32-C follows), offset size, cell count, one root, no
 * absent cells, the cells' total bytes, root index 0, the cells with the root first and each ref pointing to
 * a later cell, then the CRC32-C, least significant byte first.
 */
object CellEncoding {
    /** The BoC of [cell], Base64. */
    @JvmStatic
    fun toBoc(cell: ByteString2): String = Base64.getEncoder().encodeToString(toBocBytes(cell))

    @JvmStatic
    fun toBocBytes(cell: ByteString2): ByteArray {
        val order = ArrayList<ByteString2>()
        collectPostOrder(cell, IdentityHashMap(), order)
        order.reverse()
        val index = IdentityHashMap<ByteString2, Int>()
        order.forEachIndexed { i, c -> index[c] = i }
        var refSize = 1
        while (refSize < 4 && (order.size ushr (refSize * 8)) != 0) refSize++
        val cells = ByteArrayOutputStream()
        for (c in order) {
            val n = c.bits.size
            cells.write(c.refs.size + (if (c.exotic) 8 else 0))
            cells.write((n + 7) / 8 + n / 8)
            val data = ByteArray((n + 7) / 8)
            for (i in 0 until n) if (c.bits.get(i)) data[i / 8] = (data[i / 8].toInt() or (0x80 ushr (i % 8))).toByte()
            if (n % 8 != 0) data[n / 8] = (data[n / 8].toInt() or (0x80 ushr (n % 8))).toByte()
            cells.write(data)
            for (ref in c.refs) writeUnsigned(cells, refSize, index[ref as ByteString2]!!.toLong())
        }
        var offsetSize = 1
        while (offsetSize < 4 && (cells.size() ushr (offsetSize * 8)) != 0) offsetSize++
        val out = ByteArrayOutputStream()
        writeUnsigned(out, 4, 0xb5ee9c72L)
        out.write(refSize or 0x40)
        out.write(offsetSize)
        writeUnsigned(out, refSize, order.size.toLong())
        writeUnsigned(out, refSize, 1L)
        writeUnsigned(out, refSize, 0L)
        writeUnsigned(out, offsetSize, cells.size().toLong())
        writeUnsigned(out, refSize, 0L)
        cells.writeTo(out)
        val crc = CRC32C().apply { update(out.toByteArray()) }.value
        for (i in 0 until 4) out.write((crc ushr (i * 8)).toInt() and 0xff)
        return out.toByteArray()
    }

    private fun collectPostOrder(cell: ByteString2, seen: IdentityHashMap<ByteString2, Boolean>, order: MutableList<ByteString2>) {
        if (seen.put(cell, true) != null) return
        for (ref in cell.refs) collectPostOrder(ref as ByteString2, seen, order)
        order.add(cell)
    }

    private fun writeUnsigned(out: ByteArrayOutputStream, size: Int, value: Long) {
        for (i in size - 1 downTo 0) out.write((value ushr (i * 8)).toInt() and 0xff)
    }
}
