package unnamed

/** The status a finished address lookup ends with (FinalAddressStatus); the callers read none of its members. */
interface AddressStatus
