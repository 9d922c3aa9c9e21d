package unnamed

/** An event about a pending request, emitted to its owner's events ([RequestExpired]: the request's id). */
interface RequestEvent
