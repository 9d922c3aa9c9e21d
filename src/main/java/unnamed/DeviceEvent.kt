package unnamed

/** The state of the Ledger device link: Active, DoneResult, Failed4. */
interface DeviceEvent
