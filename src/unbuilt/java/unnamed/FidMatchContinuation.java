/*
 * Handles a finished Task that yields a string, in one of two modes set by which constructor built
 * the object. Mode 0 fails with ExecutionException unless the task succeeded and its result ends
 * with fid, and then returns fid. Mode 1 never throws: it turns failure into a failed task and
 * success into a completed task holding the result paired with fid.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

public final class FidMatchContinuation implements TaskResultHandler {
    public final String fid;
    public final byte mode;

    public FidMatchContinuation(final AppFeatureHub featureHub, final String fid) {
        mode = 1;

        this.fid = fid;
    }

    @Override
    public final Object handleResult(final Task task) throws ExecutionException {
        switch(mode) {
            case 0: {
                if(!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                }

                final String result = (String) task.getResult();

                // Suffix check: result "abc123" passes for fid "123"; a null or empty result
                // always fails.
                if(TextUtils.isEmpty(result) || !result.endsWith(fid)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }

                return fid;
            }
            default: {
                if(!task.isSuccessful()) {
                    // Failure becomes a failed task instead of a thrown exception.
                    return OfferUiUtils.failedTask(AppFeatureHub.getTaskException(task));
                }

                final String result = (String) task.getResult();

                // Pair order is result first, fid second.
                return OfferUiUtils.completedTask(new Pair<>(result, fid));
            }
        }
    }

    /**
     * The fid-only constructor selects the strict matching mode 0.
     */
    public FidMatchContinuation(final String fid) {
        mode = 0;

        this.fid = fid;
    }
}
