/*
 * Random-access list base whose subclasses must implement appending a double.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList2 extends AbstractListBase implements RandomAccess, IndexedAccess {
    public abstract void addDouble(double d);
}
