/*
 * Runnable that defers a call on an AnalyticsController. It captures a target, a delay in
 * milliseconds and a force flag. When run, it calls prepare on the target and then execute with
 * the same target, delay and flag.
 */
package unnamed;

public final class DeferredTask implements Runnable
{
   public final AnalyticsController owner;
   public final byte mode;
   public final TaskTarget target;
   public final long delayMillis;
   public final boolean force;

   public DeferredTask(AnalyticsController owner, TaskTarget target, long delayMillis, boolean force, byte mode) {
      this.mode = mode;
      this.target = target;
      this.delayMillis = delayMillis;
      this.force = force;
      this.owner = owner;
   }

   @Override
   public void run() {
      // Case 0 and default are identical, so the mode byte never changes what run does; prepare
      // always comes before execute.
      switch(this.mode) {
         case 0:
            this.owner.prepare(this.target);
            this.owner.execute(this.target,this.delayMillis,this.force);
            break;
         default:
            this.owner.prepare(this.target);
            this.owner.execute(this.target,this.delayMillis,this.force);
      }
   }
}
