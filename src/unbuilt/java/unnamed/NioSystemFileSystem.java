/*
 * Reads file metadata and performs atomic moves through java.nio.file, turning each Path2 into a
 * platform path from its UTF-8 bytes. metadataOrNull inspects the entry itself rather than what a
 * link points to. It reports type flags, a symlink's target, the size and three timestamps, with
 * zero timestamps turned into null, and it returns null when the file system refuses the lookup.
 * Other failures pass through sneakyThrow, so checked exceptions escape methods that do not
 * declare them.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends JvmSystemFileSystem {
    /**
     * Returns null only when the time is exactly the epoch, for example a FileTime of 0 ms. Every
     * other value, including a negative one, is returned boxed.
     */
    public static Long toEpochMillisOrNull(FileTime time) {
        long l = time.toMillis();
        Long lO = l;
        if (l == 0L) {
            lO = null;
        }
        return lO;
    }

    @Override
    public final DatabaseConfig metadataOrNull(Path2 path) {
        try {
            // Throws NullPointerException for a null path before any file-system access.
            path.getClass();
            Path pathPath = Paths.get(path.bytes.utf8());
            pathPath.getClass();
            BasicFileAttributes attributes = null;
            try {
                // NOFOLLOW_LINKS makes the attributes describe a symlink itself, which is the only
                // way isSymbolicLink below can be true.
                LinkOption[] link_options = {LinkOption.NOFOLLOW_LINKS};
                attributes = Files.readAttributes(pathPath, BasicFileAttributes.class, link_options);
            } catch (FileSystemException ignored) { }
            if (attributes == null) {
                return null;
            } else {
                Path linkTarget;
                if (attributes.isSymbolicLink()) {
                    // The target is returned as stored in the link and may be relative.
                    linkTarget = Files.readSymbolicLink(pathPath);
                } else {
                    linkTarget = null;
                }
                boolean isRegularFile = attributes.isRegularFile();
                boolean isDirectory = attributes.isDirectory();
                Path2 targetPath;
                if (linkTarget != null) {
                    String separator = Path2.DIRECTORY_SEPARATOR;
                    // The link target's text is turned into a Path2 by ApduCommandType.parseCell.
                    targetPath = ApduCommandType.parseCell(linkTarget.toString());
                } else {
                    targetPath = null;
                }
                // This is the size of the entry itself, which for a symlink is the link and not
                // its target.
                Long size = attributes.size();
                FileTime creationTime = attributes.creationTime();
                Long creationTimePayload;
                if (creationTime != null) {
                    creationTimePayload = toEpochMillisOrNull(creationTime);
                } else {
                    creationTimePayload = null;
                }
                FileTime lastModifiedTime = attributes.lastModifiedTime();
                Long lastModifiedTimePayload;
                if (lastModifiedTime != null) {
                    lastModifiedTimePayload = toEpochMillisOrNull(lastModifiedTime);
                } else {
                    lastModifiedTimePayload = null;
                }
                FileTime lastAccessTime = attributes.lastAccessTime();
                Long lastAccessTimePayload = null;
                if (lastAccessTime != null) {
                    lastAccessTimePayload = toEpochMillisOrNull(lastAccessTime);
                }
                return new DatabaseConfig(isRegularFile, isDirectory, targetPath, size, creationTimePayload, lastModifiedTimePayload, lastAccessTimePayload);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public final void atomicMove(Path2 from, Path2 to) {
        try {
            from.getClass();
            to.getClass();
            try {
                Path source = Paths.get(from.bytes.utf8());
                source.getClass();
                Path target = Paths.get(to.bytes.utf8());
                target.getClass();
                // REPLACE_EXISTING lets the move overwrite an existing file at the target.
                Files.move(source, target, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source is reported as FileNotFoundException carrying the same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // The exception is reported through WarningLogger and swallowed, so the call
                // returns without moving anything.
                WarningLogger.report("atomic move not supported");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged. The method
        // never returns normally, and its return type only lets callers write throw in front of
        // it.
        throw (T) thrown;
    }
}
