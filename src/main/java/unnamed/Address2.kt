package unnamed

/**
 * The signed value an AddressHolder2 ("Signed") carries; FieldExtractingCollector's modes 7 and 8 pass on only
 * the null or only the non-null ones. Its callers read none of its members.
 */
interface Address2
