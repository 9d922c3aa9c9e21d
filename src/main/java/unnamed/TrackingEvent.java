/*
 * Tracking event names; each constant carries its snake_case string, so DeviceFound has
 * "device_found".
 */
package unnamed;

public enum TrackingEvent {
    None("none"),
    Action("action"),
    DeviceFound("device_found"),
    Connected("connected"),
    AppOpened("app_opened"),
    AccountsView("accounts_view");

    public final String value;

    TrackingEvent(String value) {
        this.value = value;
    }
}
