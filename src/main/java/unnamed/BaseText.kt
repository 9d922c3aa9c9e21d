package unnamed

/** The base of a history item's text payload (TxFilterRepository builds a PlainText or a LockedText). */
abstract class BaseText
