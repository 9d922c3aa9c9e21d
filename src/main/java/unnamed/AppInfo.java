/*
 * Immutable record of four strings describing the app and the device it runs on; the constructor
 * hands all four to NullChecks.checkAll before storing them.
 */
package unnamed;

public final class AppInfo {
    /**
     * Shared instance with all four fields set to empty strings.
     */
    public static final AppInfo EMPTY = new AppInfo("", "", "", "");
    public final String appName;
    public final String appVersion;
    public final String osName;
    public final String deviceModel;

    public AppInfo(String appName, String appVersion, String osName, String deviceModel) {
        NullChecks.checkAll(appName, appVersion, osName, deviceModel);
        this.appName = appName;
        this.appVersion = appVersion;
        this.osName = osName;
        this.deviceModel = deviceModel;
    }
}
