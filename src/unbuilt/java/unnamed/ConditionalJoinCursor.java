/*
 * A completion step that, once its source holds a result and a failure callback is set, completes
 * its dependent with that result through the callback and then detaches.
 */
package unnamed;

public final class ConditionalJoinCursor extends AbstractCompletion {
    public FailureCallback pending;

    public ConditionalJoinCursor(CompletionBase completionBase, CompletionBase completionBase2) {
        super(completionBase, completionBase2);
    }

    @Override
    public final CompletionBase tryJoin(int mode) {
        // A missing link or absent source result means nothing can fire yet, so null is returned
        // and state stays unchanged.
        CompletionBase completionBase = this.source;
        if (completionBase == null) {
            return null;
        }
        Object resultRaw = completionBase.result;
        if (resultRaw == null) {
            return null;
        }
        CompletionBase completionBase2 = this.dependent;
        if (completionBase2 == null) {
            return null;
        }
        FailureCallback failureCallback = this.pending;
        if (failureCallback != null && completionBase2.completeWith(resultRaw, failureCallback, mode > 0 ? null : this)) {
            // Clearing all three references after success makes a later call return null at the
            // first check, so the join fires at most once.
            this.source = null;
            this.dependent = null;
            this.pending = null;
            return completionBase2.postFire(completionBase, mode);
        }
        return null;
    }
}
