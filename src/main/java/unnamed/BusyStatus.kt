package unnamed

// The Ledger connection status shown on the device screens; Busy is one of them.
interface BusyStatus
