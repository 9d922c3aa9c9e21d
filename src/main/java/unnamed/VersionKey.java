/*
 * A version key ordered by major number and then minor number. label and detail must be non-null,
 * but the ordering ignores them.
 */
package unnamed;

public final class VersionKey implements Comparable {
    public final String detail;
    public final String label;
    public final int major;
    public final int minor;

    public VersionKey(int major, String label, int minor, String detail) {
        label.getClass();
        detail.getClass();
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.detail = detail;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionKey other = (VersionKey) obj;
        other.getClass();
        int thisMajor = this.major;
        int otherMajor = other.major;
        // Example: major 2 minor 5 against major 2 minor 3 gives a major difference of 0, so the
        // result is 5 - 3 = 2 and this key sorts after. Major 1 against major 3 returns -2.
        return thisMajor - otherMajor == 0 ? this.minor - other.minor : thisMajor - otherMajor;
    }
}
