package unnamed

/** The verification of a token, matched by name; `none` when nothing is known. */
@Suppress("EnumEntryName")
enum class TokenKind { none }
