/*
 * Lists the ways a device connection can fail: Bluetooth and USB availability, permissions,
 * pairing, app state, payload and device errors. Each constant carries a fixed lowercase
 * snake_case wire code.
 */
package unnamed;

public enum ConnectionErrorReason {
    BluetoothUnavailable("bluetooth_unavailable"),
    BluetoothOff("bluetooth_off"),
    NoPermission("no_permission"),
    DeviceNotFound("device_not_found"),
    UsbNotConnected("usb_not_connected"),
    UsbAccessDenied("usb_access_denied"),
    ScanUnavailable("scan_unavailable"),
    PairingRefused("pairing_refused"),
    PairingLost("pairing_lost"),
    UnsupportedDevice("unsupported_device"),
    ConnectionLost("connection_lost"),
    Busy("busy"),
    DeviceLocked("device_locked"),
    RequestExpired("request_expired"),
    Timeout("timeout"),
    AppNotInstalled("app_not_installed"),
    WrongAppOpen("wrong_app_open"),
    UserRefused("user_refused"),
    SettingRequired("setting_required"),
    AppUpdateRequired("app_update_required"),
    InvalidPayload("invalid_payload"),
    AddressMismatch("address_mismatch"),
    Unsupported("unsupported"),
    DeviceError("device_error"),
    Unexpected("unexpected");

    /**
     * Each of the 25 constants has a distinct wire code, so a code points back to exactly one
     * constant.
     */
    public final String wireCode;

    ConnectionErrorReason(String wireCode) {
        this.wireCode = wireCode;
    }

}
