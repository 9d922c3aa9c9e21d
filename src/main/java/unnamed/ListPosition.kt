package unnamed

/** Where a row stands in its list (its background's rounded corners follow it): alone, first, in the middle, last. */
enum class ListPosition { SINGLE, FIRST, MIDDLE, LAST }
