/*
 * Random-access list type that adds subListFrom, which returns another list of this type for an
 * index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ReadOnlyIndexedList extends List, RandomAccess {
    ReadOnlyIndexedList subListFrom(int i);
}
