/*
 * Holds one shared map that keeps insertion order, created at class load.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LinkedRegistry
{
    public static final LinkedHashMap registry;
    
    static {
        registry = new LinkedHashMap();
    }
}
