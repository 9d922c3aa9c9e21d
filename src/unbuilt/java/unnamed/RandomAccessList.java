/*
 * Abstract list marked RandomAccess and IndexedAccess; subclasses implement setAt and removeAt.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractListBase implements RandomAccess, IndexedAccess {
    public abstract void setAt(int index);
    public abstract void removeAt(int index);
}
