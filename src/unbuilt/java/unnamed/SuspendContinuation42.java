package unnamed;

public final class SuspendContinuation42 extends i74 {
   public final SuspendingTask task;
   public Object result;
   public int label;

   public SuspendContinuation42(SuspendingTask task, i74 completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so execute can tell a resumption from a first call.
      this.label |= Integer.MIN_VALUE;
      return SuspendingTask.execute(this.task, this);
   }
}
