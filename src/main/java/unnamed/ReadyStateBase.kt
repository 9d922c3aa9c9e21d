package unnamed

/** The state ReadyState3 ("Ready") is a case of; it has no other case and no member. */
interface ReadyStateBase
