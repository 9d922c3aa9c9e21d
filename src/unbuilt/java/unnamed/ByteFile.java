/*
 * Pairs a filename with a byte array and bases equality, hashing and the text form on both fields.
 */
package unnamed;

import java.util.Arrays;

public final class ByteFile extends FileEntry {
    public final byte[] contents;
    public final String filename;

    /**
     * Keeps the array reference as given, so later writes into it change the results of equals,
     * hashCode and toString.
     */
    public ByteFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /**
     * The same object is equal at once, and a non-FileEntry is unequal. Otherwise, filenames are
     * compared with equals and contents element by element with Arrays.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (object != this) {
            if (object instanceof FileEntry) {
                FileEntry other = (FileEntry) object;
                ByteFile file = (ByteFile) other;
                if (!this.filename.equals(file.filename)
                        || !Arrays.equals(
                                this.contents,
                                object instanceof ByteFile ? ((ByteFile) object).contents : file.contents))
                    return false;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same two fields as equals, so equal files produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(this.contents) ^ (this.filename.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
