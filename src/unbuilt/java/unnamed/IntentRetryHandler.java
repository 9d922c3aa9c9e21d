/*
 * Task continuation that passes any result other than 402 through unchanged and, on 402, starts a
 * follow-up built from the stored context, intent and allowFallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class IntentRetryHandler implements TaskResultHandler
{
    public final Context context;
    public final Intent intent;
    public final boolean allowFallback;
    
    public IntentRetryHandler(final Context context, final Intent intent, final boolean allowFallback) {
        this.context = context;
        this.intent = intent;
        this.allowFallback = allowFallback;
    }
    
    @Override
    public final Object handleResult(final Task task) {
        // The result is unboxed to int, so a null result throws NullPointerException.
        if ((int)task.getResult() != 402) {
            return task;
        }
        return CameraFlags.C(this.context, this.intent, this.allowFallback).e(new CallbackExecutor((byte)1), new ProviderFunctions((byte)21));
    }
}
