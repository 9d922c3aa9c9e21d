/*
 * Writes a value into the file through owner, then syncs the descriptor so the data reaches
 * storage before write returns; it fails once the writer is closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncedFileWriter(file: File, owner: Owner) :
    FileWriterBase(file, owner) {

    override suspend fun write(t: Any) {
        if (closed.get()) {
            error("This scope has already been closed.")
        } else {
            // FileOutputStream(file) truncates any existing contents.
            val stream = FileOutputStream(file)
            var throwable: Throwable? = null
            try {
                owner.write(t, SinkOutputStream(stream, 4))
                stream.fd.sync()
            } catch (cause: Throwable) {
                throwable = cause
                throw cause
            } finally {
                OrderUtils2.closeQuietly(stream, throwable)
            }
        }
    }
}
