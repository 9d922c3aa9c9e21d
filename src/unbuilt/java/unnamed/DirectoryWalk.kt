/*
 * Sets up a file tree walk from root, with its direction, depth limit and enter, leave and fail
 * callbacks; each iterator() call hands this walk to a new FileTreeIterator.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection
import kotlin.sequences.Sequence

internal class DirectoryWalk(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val enterAction: (File) -> Boolean,
    val leaveAction: (File) -> Unit,
    val failAction: (File, IOException) -> Unit,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    override fun iterator(): Iterator<File> = FileTreeIterator(this)
}
