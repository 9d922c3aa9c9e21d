/*
 * Abstract ListContainer subclass that only forwards its list to the parent constructor.
 */
package unnamed;

import java.util.List;

public abstract class BaseListAdapterHolder extends ListContainer {
    public BaseListAdapterHolder(List list) {
        super(list);
    }
}
