package unnamed

/** The Ledger model. The order is the one LedgerHelpers.toModel and toDeviceModel read by ordinal. */
enum class DeviceType {
    NanoS,
    NanoSPlus,
    NanoX,
    Stax,
    Flex,
    NanoGen5,
}
