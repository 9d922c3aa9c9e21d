/*
 * Immutable pair of crash-log directory and file names, both fixed by the constructor, with
 * equality and hashing computed from those two strings only.
 */
package unnamed;

public final class CrashFileConfig {
    public final String dirName;
    public final String fileName;

    public CrashFileConfig() {
        this.dirName = "crash";
        this.fileName = "TK.crash.log";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(5) + HashUtil.hashString(this.dirName.hashCode() * 31, this.fileName, 31);
    }

    @Override
    public final String toString() {
        // The maxFilesCount value shown here is literal text, so it plays no part in equals or
        // hashCode.
        return TextConcat.join("CrashFileConfig(dirName=", this.dirName, ", fileName=", this.fileName, ", maxFilesCount=5)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashFileConfig)) {
            return false;
        }
        CrashFileConfig other = (CrashFileConfig) obj;
        return this.dirName.equals(other.dirName) && this.fileName.equals(other.fileName);
    }
}
