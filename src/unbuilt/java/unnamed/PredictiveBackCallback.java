package unnamed;

/**
 * Receives the start, progress and cancellation of a back gesture.
 */
public interface PredictiveBackCallback {
    void onPredictiveBackCancelled();

    void onPredictiveBackProgressed(w71 backEvent);

    void onPredictiveOnBackStarted(w71 backEvent);
}
