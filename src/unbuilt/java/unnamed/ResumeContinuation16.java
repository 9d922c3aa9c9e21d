/*
 * Continuation frame for a suspending processFunding call on HermesDelegateService; the fields
 * hold the result and the values kept across suspension points.
 */
package unnamed;

public final class ResumeContinuation16 extends ResumableContinuation {
    public final HermesDelegateService service;
    public Object result;
    public int resumeLabel;
    public SignRequest collector;
    public PerpetualDeposit scope;

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the sign bit marks the frame as resumed, so processFunding continues from
        // resumeLabel and does not start over.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters processFunding with this frame; the null first argument is passed because the
        // saved state lives in the frame.
        return this.service.processFunding(null, this);
    }

    public ResumeContinuation16(HermesDelegateService hermesDelegateService,
                  ResumableContinuation continuation) {
        super(continuation);
        this.service = hermesDelegateService;
    }
}
