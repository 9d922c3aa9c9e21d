/*
 * Holds a zero constant; class loading also builds an "InputMerger" log tag, discarded.
 */
package unnamed;

public abstract class InputMergerTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
