package unnamed

import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stream a stored file's serializer writes into: bytes reach the file, and close leaves the file open for its sync. */
class SinkOutputStreamTest {
    @Test
    fun bytesReachTheFileAndCloseLeavesItOpenForSync() {
        val file = File.createTempFile("sink", ".bin").apply { deleteOnExit() }
        FileOutputStream(file).use { stream ->
            val sink = SinkOutputStream(stream, 4)
            sink.write(1)
            sink.write(byteArrayOf(2, 3))
            sink.write(byteArrayOf(9, 4, 5, 9), 1, 2)
            sink.flush()
            sink.close()
            stream.fd.sync()
            stream.write(6)
        }
        assertEquals(listOf<Byte>(1, 2, 3, 4, 5, 6), file.readBytes().toList())
    }
}
