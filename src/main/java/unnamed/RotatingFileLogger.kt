/*
 * Appends UTF-8 text to a log file in a logs directory and starts each fresh file with a header
 * from the provider. Once the file reaches 5 MiB it keeps one rotated copy. setCallback must run
 * first, because it sets the lateinit directory and file fields and opens the stream. Until then,
 * write throws when it reads those fields. Stream swaps and byte counting happen under the
 * inherited lock. bytesWritten follows the current file size, so the rotation check never asks the
 * disk.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * A file logger that rotates its output file once it has grown past 5 MiB.
 */
class RotatingFileLogger(@JvmField val config: LogFileProvider) : AbstractFileWritable(0.toByte()) {
    lateinit var outputFile: File
    lateinit var logsDir: File
    @JvmField
    var stream: FileOutputStream? = null
    @JvmField
    var bytesWritten = 0L
    @JvmField
    val rotationPolicy = RotationPolicy()

    override fun canWrite(): Boolean {
        if (stream != null) {
            return true
        }
        return false
    }

    /**
     * Lists the current file first, then rotated file 1 only if it exists on disk.
     */
    override fun getItems(): List<File> {
        return buildList {
            add(outputFile)

            val secondRotatedFile = rotationPolicy.fileName(logsDir, 1)
            val temp0 = if (secondRotatedFile.exists()) secondRotatedFile else null
            if (temp0 != null) {
                add(temp0)
            }
        }
    }

    override fun setCallback(config: LoggerConfig) {
        synchronized(lock) {
            logsDir = config.logsDir
            outputFile = File(logsDir, rotationPolicy.baseName)

            openOutputFile()
        }
    }

    /**
     * Closes as well as flushes, so canWrite returns false until the next write or openOutputFile
     * reopens the stream.
     */
    override fun flush() {
        val currentStream = stream
        if (currentStream != null) {
            try {
                currentStream.flush()
            } catch (ignored: Exception) {
            }
        }
        if (currentStream != null) {
            try {
                currentStream.close()
            } catch (ignored: Exception) {
            }
            stream = null
        }
    }

    override fun write(msg: String) {
        if (stream != null) {
            // If the file was removed while the stream was open, a new file with a fresh header is
            // created.
            if (!outputFile.exists()) {
                openOutputFile()
            }
        } else {
            openOutputFile()
        }
        // 5242880 is 5 × 1024 × 1024.
        if (bytesWritten >= 5242880L) {
            synchronized(lock) {
                val currentStream = stream
                if (currentStream != null) {
                    try {
                        currentStream.flush()
                    } catch (ignored: Exception) {
                    }
                }
                if (currentStream != null) {
                    try {
                        currentStream.close()
                    } catch (ignored: Exception) {
                    }
                }
                stream = null
                // The loop runs once. With i = 1 it deletes rotated file 1 and renames the current
                // file onto it, deleting the current file if the rename fails. Then i drops to 0.
                var i = 1
                while (i > 0) {
                    val temp = rotationPolicy.fileName(logsDir, i)
                    val temp2 = if (i == 1) outputFile else rotationPolicy.fileName(logsDir, i - 1)
                    temp.deleteQuietly()
                    if (temp2.exists() && !temp2.renameTo(temp)) {
                        temp2.deleteQuietly()
                    }
                    i--
                }
                // Creates a new current file with a header and resets bytesWritten to that file's
                // length.
                openOutputFile()
            }
        }

        synchronized(lock) {
            val fileOutputStream = stream
            if (fileOutputStream != null) {
                try {
                    val value = msg
                    run {
                        val write = value.toByteArray(Charset.forName("UTF-8"))
                        fileOutputStream.write(write)
                        fileOutputStream.flush()
                    }
                } catch (ignored: Throwable) {
                }
                val j = bytesWritten
                val pjVar = msg

                // Counts encoded bytes, so a two-byte character adds 2.
                bytesWritten = j + (pjVar.toByteArray(Charsets.UTF_8)).size
            }
        }
    }

    fun openOutputFile() {
        synchronized(lock) {
            // Does nothing while a stream is open and its file still exists, so repeated calls
            // cost little.
            if (stream == null || !outputFile.exists()) {

                val of = outputFile
                createNewFileWithParents(of)
                val header = config.buildHeader()
                appendToFile(header, of)
                val fos = stream
                if (fos != null) {
                    try {
                        fos.flush()
                    } catch (ignored: Exception) {
                    }
                    try {
                        fos.close()
                    } catch (ignored: Exception) {
                    }
                }
                // Append mode keeps the header written just above at the top of the file. If the
                // open fails, stream stays null and later writes are dropped.
                stream = try {
                    FileOutputStream(of, true)
                } catch (ignored: Throwable) {
                    null
                }
                bytesWritten = outputFile.length()
            }
        }
    }
}
