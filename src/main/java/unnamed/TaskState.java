/*
 * Two task states, with IN_PROGRESS at ordinal 0 and COMPLETED at ordinal 1.
 */
package unnamed;

public enum TaskState {

    IN_PROGRESS,
    COMPLETED;

    TaskState() {}
}
