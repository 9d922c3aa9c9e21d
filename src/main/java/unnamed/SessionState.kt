package unnamed

/** The kind of failure of a tracked load (ErrorClassifier), in the order ScreenRenderReporter maps it. */
enum class SessionState { Timeout, Offline, Network, Server, Decode, Unknown }
