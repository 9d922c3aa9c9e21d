package unnamed

/** The screens whose render the tracker times. */
enum class ReferenceKey { Portfolio, Trade, History }
