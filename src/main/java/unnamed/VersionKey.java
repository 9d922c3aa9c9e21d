package unnamed;

public final class VersionKey implements Comparable {
    public final String detail;
    public final String label;
    public final int major;
    public final int minor;

    public VersionKey(int major, String str, int minor, String str2) {
        str.getClass();
        str2.getClass();
        this.major = major;
        this.minor = minor;
        this.label = str;
        this.detail = str2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionKey other = (VersionKey) obj;
        other.getClass();
        int i = this.major;
        int i2 = other.major;
        // Orders by major, then by minor. label and detail are ignored, so keys that differ only
        // there compare as 0.
        return i - i2 == 0 ? this.minor - other.minor : i - i2;
    }
}
