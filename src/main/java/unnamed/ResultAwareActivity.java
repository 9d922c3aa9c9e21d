/*
 * Activity base class that keeps a flag for whether it is waiting for an activity result, carries
 * that flag across recreation through the saved state, and clears it on finish.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * A base activity that tracks waiting for an Activity Result.
 */

public abstract class ResultAwareActivity extends Activity {

    public static final int $stable = 8;

    private static final ResultAwareActivityCompanion Companion = new ResultAwareActivityCompanion();
    private static final String KEY_AWAITING_RESULT = "awaiting_result";

    private boolean waitingForActivityResult = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing zero for both animation resources disables the enter transition.
        overridePendingTransition(0, 0);

        if (savedInstanceState != null) {
            // Restores the flag after recreation; it defaults to false when the key is absent.
            waitingForActivityResult = savedInstanceState.getBoolean(KEY_AWAITING_RESULT, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Throws NullPointerException if outState is null.
        outState.getClass();
        outState.putBoolean(KEY_AWAITING_RESULT, waitingForActivityResult);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        waitingForActivityResult = false;
    }
}
