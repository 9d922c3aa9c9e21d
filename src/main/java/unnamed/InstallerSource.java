/*
 * Enumerates installer sources; each one is built from a package name and exposes a display label.
 */
package unnamed;

public enum InstallerSource {
    GOOGLE_PLAY("com.android.vending", "GooglePlay"),
    AURORA_STORE("com.aurora.store", "AuroraStore"),
    UNKNOWN("unknown", "APK");

    public final String displayName;

    InstallerSource(String packageName, String displayName) {
        this.displayName = displayName;
    }
}
