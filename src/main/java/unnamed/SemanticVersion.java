/*
 * Immutable major.minor.patch triple with value equality over all three numbers and a dotted text
 * form.
 */
package unnamed;

public final class SemanticVersion {
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // All three parts must match, so 1.2.3 and 1.2.4 are not equal.
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is major times 31.
        int hash = Integer.hashCode(this.major) * 31;
        hash = HashCodes.combine(this.minor, hash, 31);
        return Integer.hashCode(this.patch) + hash;
    }

    @Override
    public String toString() {
        // For example, (1, 2, 3) prints as "1.2.3", with no padding or prefix.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
