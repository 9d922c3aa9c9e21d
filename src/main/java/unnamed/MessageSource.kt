package unnamed

/**
 * Result of a perps plan evaluation (Load, ContentSource, PlaceholderSource, GenericError): the callers
 * only test its kind, so it declares no members.
 */
interface MessageSource
