/*
 * Class initialization sets VERSION to 0, builds a DispatchTable from the single RegistryEntry
 * instance and copies its handlers and iterHandlers maps into new HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class AssetRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        DispatchTable table = ComposeUtils6.buildKeyMap(Collections.singleton(RegistryEntry.INSTANCE));
        HashMap handlers = new HashMap<>();
        HashMap iterHandlers = new HashMap<>();
        handlers.putAll(table.handlers);
        iterHandlers.putAll(table.iterHandlers);
    }
}
