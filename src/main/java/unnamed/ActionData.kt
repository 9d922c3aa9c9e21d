package unnamed

/** Data captured for a perps funding step's record (FundingRecords.withStep; [NamedStringValue]: one string). */
interface ActionData
