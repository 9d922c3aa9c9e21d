package unnamed

/** A value that TransformingCollector4 hands to its predicate (SelectQuickFill, AddressHolder2). */
interface SignedContract
