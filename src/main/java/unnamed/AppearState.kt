package unnamed

/** Where a tracked screen is in its appearing: view created, about to show, shown. */
enum class AppearState { Created, WillShow, Shown }
