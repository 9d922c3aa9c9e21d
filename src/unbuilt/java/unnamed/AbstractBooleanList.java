/*
 * Abstract random-access boolean list base; subclasses supply removeAt and setFlag, and the parent
 * receives false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends BaseBooleanList implements RandomAccess, ListInterface {
    public abstract void removeAt(int i);

    public abstract void setFlag(boolean z);

    protected AbstractBooleanList() {
        super(false);
    }
}
