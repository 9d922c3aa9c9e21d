package unnamed

/**
 * The feedback a finished toast gives (LoadingData.feedback). ToastView switches over three values;
 * the first commit names only these two.
 */
enum class FeedbackType {
    Neutral,
    Failure,
}
