/*
 * Base type for tasks; subclasses put their work in run, which takes nothing and returns nothing.
 */
package unnamed;

public abstract class TaskBase2 {
    public abstract void run();
}
