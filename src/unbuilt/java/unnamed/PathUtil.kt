package unnamed
import okio.Buffer
import okio.ByteString

import java.util.ArrayList

object PathUtil {

    @JvmField
    val slash = "/".toUtf8()

    @JvmField
    val backslash = "\\".toUtf8()

    @JvmField
    val slashes = "/\\".toUtf8()

    @JvmField
    val dot = ".".toUtf8()

    @JvmField
    val dotDot = "..".toUtf8()

    @JvmStatic
    fun resolve(
        path1: Path2,
        path2: Path2,
        must: Boolean,
    ): Path2 {
        // A rooted or drive-lettered path2 replaces path1 entirely.
        if (path2.rootLength() != -1 || path2.driveLetter() != null) return path2

        // The separator comes from path1 first, then from path2, then from the platform default.
        val separator = path1.findSeparator() ?: path2.findSeparator()
        ?: Path2.directorySeparator.separatorFromString()

        val x = Buffer().apply {
            writeBytes(path1.bytes)
            // No separator is written after an empty path1, so "" resolved with "a" gives "a", not
            // "/a".
            if (size > 0L) {
                writeBytes(separator)
            }

            writeBytes(path2.bytes)
        }

        // Example: "a/b" with "../c" gives "a/c" when must is true and "a/b/../c" when it is
        // false.
        return x.normalize(must)
    }

    /**
     * Returns the directory separator used in this path, or null if no
     * separator characters are present.
     */
    @JvmStatic
    fun Path2.findSeparator(): ByteString? = when {
        // Slash is checked first, so a path that holds both separators reports slash.
        ByteString3.indexOf(bytes, slash) != -1 -> slash
        ByteString3.indexOf(bytes, backslash) != -1 -> backslash
        else -> null
    }

    /**
     * Returns the number of bytes in the path that are the root, or -1 if the path has no root.
     */
    @JvmStatic
    fun Path2.rootLength(): Int {
        if (bytes.size() == 0) return -1

        if (bytes.byteAt(0) != '/'.code.toByte()) {
            if (bytes.byteAt(0) != '\\'.code.toByte()) {
                // A leading volume letter and colon, like C:\, is a root length of 3.
                if (bytes.size() > 2 && bytes.byteAt(1) == ':'.code.toByte() && bytes.byteAt(2) == '\\'.code.toByte()) {
                    val c1 = bytes.byteAt(0).toInt().toChar()
                    if (c1 in 'a'..'z' || c1 in 'A'..'Z') {
                        return 3
                    }
                }
                return -1
            }

            // A leading double backslash runs up to the next backslash or the end of the path.
            if (bytes.size() > 2 && bytes.byteAt(1) == '\\'.code.toByte()) {
                // Example: for \\server\share this is 8, the index of the backslash after
                // "server".
                val r = bytes.indexOfArray(backslash.internalArray(), 2)
                return if (r == -1) bytes.size() else r
            }
        }

        // A leading slash or a single leading backslash is a root length of 1.
        return 1
    }

    /**
     * Reads the whole buffer as a path and returns it with `.` and empty parts removed;
     * when [must] is set, `..` parts also drop the part before them where there is one.
     */
    @JvmStatic
    fun Buffer.normalize(must: Boolean): Path2 {
        val result = Buffer()

        // Count the leading separators and remember the first one.
        var separator: ByteString? = null
        var leadingSlashCount = 0
        // Consumes every leading separator, so "//a" and "/a" both keep a single root separator
        // unless the path is UNC.
        while (rangeEquals(0L, slash) || rangeEquals(0L, backslash)) {
            val byte = readByte()
            if (separator == null) {
                separator = byte.separatorFromByte()
            }
            leadingSlashCount++
        }

        // UNC needs the first leading separator to be a backslash; "/\a" is not UNC.
        val windowsUnc = leadingSlashCount >= 2 && separator == backslash

        if (windowsUnc) {
            result.writeBytes(separator!!)
            result.writeBytes(separator)
        } else if (leadingSlashCount > 0) {
            result.writeBytes(separator!!)
        } else {
            val limit = indexOfElement(slashes)
            if (separator == null) {
                separator = if (limit == -1L) {
                    Path2.directorySeparator.separatorFromString()
                } else {
                    getByte(limit).separatorFromByte()
                }
            }
            // Keep a volume letter and colon, like C: or C:\, as the root.
            if (separator == backslash && size >= 2L && getByte(1L) == ':'.code.toByte()) {
                val c1 = getByte(0L).toInt().toChar()
                if (c1 in 'a'..'z' || c1 in 'A'..'Z') {
                    if (limit == 2L) {
                        result.write(this, 3L)
                    } else {
                        result.write(this, 2L)
                    }
                }
            }
        }

        // Counts as absolute whenever a root was written, including a bare "C:".
        val absolute = result.size > 0L

        val parts = ArrayList<ByteString>()

        while (!exhausted()) {
            val nextSlash = indexOfElement(slashes)
            val part: ByteString
            if (nextSlash == -1L) {
                part = readByteString(size)
            } else {
                part = readByteString(nextSlash)
                readByte() // Discard the separator.
            }

            if (part == dotDot) {
                // A ".." at the root of an absolute path is dropped: "/../a" gives "/a".
                if (absolute && parts.isEmpty()) {
                    continue
                }
                // A relative path with no earlier part keeps its "..", so "../a" stays "../a".
                if (must && (absolute || (parts.isNotEmpty() && parts.U() != dotDot))) {
                    // A UNC path keeps its first part.
                    if (windowsUnc && parts.size == 1) {
                        continue
                    }
                    ListOps.removeLastItem(parts)
                    continue
                }
                parts.add(part)
                continue
            }

            if (part != dot && part != ByteString.EMPTY) {
                parts.add(part)
            }
        }

        for (i in 0 until parts.size) {
            if (i > 0) result.writeBytes(separator!!)
            result.writeBytes(parts[i])
        }

        // An empty result becomes ".", for example "a/.." when must is true.
        if (result.size == 0L) {
            result.writeBytes(dot)
        }

        return Path2(result.readByteString(result.size))
    }

    @JvmStatic
    fun Byte.separatorFromByte(): ByteString {
        return when (this) {
            '/'.code.toByte() -> slash
            '\\'.code.toByte() -> backslash
            else -> Logger10.illegalArgument("not a directory separator: $this")
        }
    }

    @JvmStatic
    fun String.separatorFromString(): ByteString {
        return when (this) {
            "/" -> slash
            "\\" -> backslash
            else -> Logger10.illegalArgument("not a directory separator: $this")
        }
    }
}
