/*
 * ValuesCollection2 variant that only adds the RandomAccess marker, passing every constructor
 * argument straight to the base.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends ValuesCollection2 implements RandomAccess {
    public RandomAccessSubList(SerializableList serializableList, Object obj, List list2, ValuesCollection2 parentList) {
        super(serializableList, obj, list2, parentList);
    }
}
