/*
 * Abstract wlh subclass adding four public ArrayList fields, left null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListContainer extends wlh
{
    public ArrayList pendingItems;
    public ArrayList completedItems;
    public ArrayList failedItems;
    public ArrayList archivedItems;
}
