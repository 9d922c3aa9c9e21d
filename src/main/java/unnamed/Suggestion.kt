package unnamed

/** A suggestion offered to the user ([SuggestedText]: a text). */
interface Suggestion
