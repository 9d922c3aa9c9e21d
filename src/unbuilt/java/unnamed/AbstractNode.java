/*
 * Named holder with optional text, an enabled flag, two style slots and a child list, all null
 * until set.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractNode extends NamedHolder {
    public String text = null;
    public Boolean enabled = null;
    public RenderStyle leftChild = null;
    public RenderStyle rightChild = null;
    public ArrayList children = null;

    /**
     * Prints only the inherited name, not the other fields.
     */
    @Override
    public final String toString() {
        return name();
    }
}
