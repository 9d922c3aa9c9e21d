package unnamed

// The link a Ledger device is reached over.
enum class ConnectionType2 { Bluetooth, Usb }
