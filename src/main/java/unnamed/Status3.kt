package unnamed

/**
 * Progress of a step: not started, loading, or done (done wins over loading).
 */
enum class Status3 { None, Loading, Done }
