/*
 * Callback taking a Throwable that cancels the held CancelTarget and returns Unit; kind 0, kind 1
 * and every other kind all lead to the same cancel call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCancelHandler implements Function1 {
    public final byte kind;
    public final CancelTarget job;

    public JobCancelHandler(CancelTarget job, byte kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object p) {
        // A non-null argument that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) p;
        switch (kind) {
            case 0:
                job.cancel();
                return Unit.INSTANCE;
            case 1:
                job.cancel();
                return Unit.INSTANCE;
            default:
                job.cancel();
                return Unit.INSTANCE;
        }
    }
}
