/*
 * Sets value to 0 and builds a ConstraintTracker log tag.
 */
package unnamed;

public abstract class ConstraintTrackerTag {

    public static final int value;

    static {
        value = 0;
        androidx.work.Logger.tagWithPrefix("ConstraintTracker");
    }
}
