package unnamed

/** How a tracked render ended, in the order ScreenRenderReporter maps it to the reported outcome. */
enum class ReferenceState { Fresh, CachedOnly, Failed, Abandoned, Timeout }
