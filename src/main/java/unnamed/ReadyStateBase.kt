package unnamed

/** The state ReadyState3 ("Ready") is a case of; the first commit gives no other case and no member. */
interface ReadyStateBase
