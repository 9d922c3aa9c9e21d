/*
 * File system backed by java.io.File whose createDirectory tolerates a directory that already
 * exists.
 */
package unnamed;

public class JvmSystemFileSystem extends FileSystemType {

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    @Override
    public final void createDirectory(Path2 dir) {
        // mkdir also returns false when the directory already exists, so failure is reported only
        // when the path is missing or is not a directory.
        if (!dir.toFile().mkdir()) {
            DatabaseConfig fileSystemAttributes = metadataOrNull(dir);
            if (fileSystemAttributes == null || !fileSystemAttributes.isDirectory) {
                ErrorLogger.fail(dir, "failed to create directory: ");
            }
        }

    }

}
