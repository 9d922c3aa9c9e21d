/*
 * Abstract base that keeps a File. The getClass call rejects null.
 */
package unnamed;

import java.io.File;

public abstract class FileReference {
    public final File file;

    public FileReference(File file) {
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
