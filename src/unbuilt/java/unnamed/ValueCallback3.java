package unnamed;

/**
 * Receives the task context when a result is delivered.
 */
public interface ValueCallback3 {
    void onResult(TaskContext taskContext);
}
