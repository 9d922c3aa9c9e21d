package unnamed

/** An event of the Ledger BLE connection (BleGattCallbackHandler.events). */
abstract class GattEvent
