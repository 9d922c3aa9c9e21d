/*
 * Holds one mutable raw list that callers read and change in place.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder {
    public final ArrayList items = new ArrayList();
}
