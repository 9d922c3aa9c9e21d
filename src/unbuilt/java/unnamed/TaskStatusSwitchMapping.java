/*
 * Fills an int array with one slot per TaskStatus constant: ordinal 0 maps to 1, ordinal 2 to 2
 * and ordinal 1 to 3, and any other slot stays 0. Each write sits behind a NoSuchFieldError catch,
 * so a missing constant leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class TaskStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TaskStatus.values().length];
        try {
            TaskStatus status = TaskStatus.CANCELLED;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.CANCELLED;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.CANCELLED;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
