package unnamed

/**
 * The feedback a finished toast gives (LoadingData.feedback). ToastView switches over three values;
 * only these two are named.
 */
enum class FeedbackType {
    Neutral,
    Failure,
}
