/*
 * Abstract asset with a label fixed at construction; subclasses supply getName.
 */
package unnamed;

public abstract class LabeledItem2 extends AssetBase {
    public final String label;

    public abstract String getName();

    public LabeledItem2(String label) {
        this.label = label;
    }
}
