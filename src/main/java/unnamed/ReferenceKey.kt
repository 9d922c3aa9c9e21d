package unnamed

/** The screens whose render the tracker times, in the order ScreenRenderReporter maps them. */
enum class ReferenceKey { Portfolio, History, Trade }
