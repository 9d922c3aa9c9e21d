/*
 * Wraps a Runnable as a BaseFuture: run executes it, and an Error or RuntimeException is recorded
 * on the future and then rethrown.
 */
package unnamed;

public final class RunnableTask extends BaseFuture implements Runnable {
   public final Runnable task;

   public RunnableTask(Runnable task) {
      // Fails fast on a null task.
      task.getClass();
      this.task = task;
   }

   @Override
   public final String pendingToString() {
      // Describes the pending future by the wrapped task's own toString.
      return "task=[" + this.task + "]";
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Error | RuntimeException e) {
         this.setException(e);
         throw e;
      }
   }
}
