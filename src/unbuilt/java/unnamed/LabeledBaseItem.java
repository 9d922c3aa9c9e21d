/*
 * Abstract base that adds a fixed text label to xs0 and passes the flag to its constructor.
 */
package unnamed;

public abstract class LabeledBaseItem extends xs0 {
    public final String label;

    public LabeledBaseItem(boolean flag, String label) {
        super(flag);
        this.label = label;
    }
}
