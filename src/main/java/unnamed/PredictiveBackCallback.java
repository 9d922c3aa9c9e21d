/*
 * Callback for the start, progress and cancellation of a predictive back gesture, each given an
 * AndroidX BackEventCompat.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface PredictiveBackCallback {
    void onPredictiveBackCancelled();

    void onPredictiveBackProgressed(BackEventCompat backEvent);

    void onPredictiveOnBackStarted(BackEventCompat backEvent);
}
