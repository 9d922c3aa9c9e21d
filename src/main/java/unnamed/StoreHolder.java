/*
 * Holds one mutable int-keyed map of objects, created empty with each instance.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

public final class StoreHolder {
    public final MutableIntObjectMap store = new MutableIntObjectMap();
}
