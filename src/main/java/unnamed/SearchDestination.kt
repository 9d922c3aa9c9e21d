package unnamed

/** The search screen (SearchFragment). */
interface SearchDestination
