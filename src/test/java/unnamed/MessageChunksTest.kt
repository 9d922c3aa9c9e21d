/*
 * Checks MessageChunks, which splits bytes into chunks of equal size and records the whole length
 * and its CRC32, along with its xor helper.
 */
package unnamed

import java.util.zip.CRC32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageChunksTest {
    @Test
    fun aLongMessageIsCutIntoTheFewestChunksOfAtMostEightyBytes() {
        val data = ByteArray(200) { (it + 1).toByte() }
        val chunks = MessageChunks(data)
        // 200 bytes need ceil(200/80) = 3 chunks, each ceil(200/3) = 67 bytes long. copyOf(200)
        // trims the joined chunks back to the data length.
        assertEquals(listOf<Any>(200, CRC32().apply { update(data) }.value, 67, 3), listOf(chunks.length, chunks.crc, chunks.chunkSize, chunks.chunkCount))
        assertArrayEquals(data, (chunks.chunks as List<ByteArray>).fold(ByteArray(0)) { all, chunk -> all + chunk }.copyOf(200))
    }

    @Test
    fun aShortMessageIsOneChunkAndAnEmptyOneNone() {
        val short = MessageChunks(ByteArray(19) { 7 })
        assertEquals(listOf(19, 1), listOf(short.chunkSize, short.chunkCount))
        assertEquals(listOf<Any>(0, 0L), MessageChunks(ByteArray(0)).let { listOf(it.chunkCount, it.crc) })
        // xor keeps the first array's length: 1^2=3 and 2^2=0, while the extra 9 is ignored.
        assertArrayEquals(byteArrayOf(3, 0), MessageChunks.xor(byteArrayOf(1, 2), byteArrayOf(2, 2, 9)))
    }
}
