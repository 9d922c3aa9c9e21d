package unnamed

/** An action taken on a device ([Import]: a payload with the device's name). */
interface DeviceAction
