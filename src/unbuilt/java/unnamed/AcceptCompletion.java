/*
 * Runs a ValueConsumer once the source completion holds a result, then completes the dependent
 * with NIL or with a failure. tryFire clears src, dep and consumer after acting, so a later call
 * returns null at the first check.
 */
package unnamed;

public final class AcceptCompletion extends CompletableBase {
    public ValueConsumer consumer;

    public AcceptCompletion(final CompletionBase initial, final CompletionBase composed) {
        super(initial, composed);
    }

    @Override
    public final CompletionBase tryFire(int dir) {
        CompletionBase a;
        Object r;
        CompletionBase b; ValueConsumer f;
        // Returns null while the source has no result yet, or once the fields have been cleared.
        if ((a = src) == null || (r = a.result) == null || (b = dep) == null || (f = consumer) == null)
            return null;
        if (b.result == null) {
            if (r instanceof ErrorWrapper2) {
                Throwable x;
                if ((x = ((ErrorWrapper2) r).cause) != null) {
                    // The source failed: pass its failure on without running the consumer.
                    ErrorWrapper2 failure = CompletionBase.encodeThrowable(r, x);
                    while (!CompletionBase.UNSAFE.compareAndSwapObject(b, CompletionBase.RESULT, null, failure)
                            && CompletionBase.UNSAFE.getObject(b, CompletionBase.RESULT) == null) {}
                    src = null; dep = null; consumer = null;
                    return b.postFire(a, dir);
                }
                // An ErrorWrapper2 without a cause reaches the consumer as null.
                r = null;
            }
            try {
                // With dir of zero or below, claim() must succeed first; if it fails, null is
                // returned and the fields stay set.
                if (dir <= 0 && !claim())
                    return null;
                f.accept(r);
                // Retries the CAS until it succeeds or another thread has already stored a result,
                // so an existing result is never overwritten.
                while (!CompletionBase.UNSAFE.compareAndSwapObject(b, CompletionBase.RESULT, null, CompletionBase.NIL)
                        && CompletionBase.UNSAFE.getObject(b, CompletionBase.RESULT) == null) {}
            } catch (Throwable ex) {
                // A thrown Throwable is wrapped in CompletionFailure unless it already is one.
                ErrorWrapper2 failure = new ErrorWrapper2(
                        (Exception) (!(ex instanceof CompletionFailure) ? new CompletionFailure(ex) : ex));
                while (!CompletionBase.UNSAFE.compareAndSwapObject(b, CompletionBase.RESULT, null, failure)
                        && CompletionBase.UNSAFE.getObject(b, CompletionBase.RESULT) == null) {}
            }
        }
        src = null; dep = null; consumer = null;
        return b.postFire(a, dir);
    }
}
