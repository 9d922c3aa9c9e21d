/*
 * TaskProcess built with -1 and the name "Empty Process"; createTask ignores its times and name
 * and returns the shared ProcessRegistry.EMPTY_TASK.
 */
package unnamed;

public final class EmptyProcess extends TaskProcess {

   public final ProcessRegistry parent;

   public EmptyProcess(ProcessRegistry parent) {
      super(parent, -1, "Empty Process");
      this.parent = parent;
   }

   @Override
   public final TimedTask createTask(long start, long end, String taskName) {
      return ProcessRegistry.EMPTY_TASK;
   }
}
