/*
 * Holds one eagerly created instance; its static block only reads the shared empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder3 {
    public static final InstanceHolder3 instance = new InstanceHolder3();

    static {
        Map map = Collections.EMPTY_MAP;
    }
}
