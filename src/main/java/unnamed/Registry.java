/*
 * Abstract closeable base whose only member is one shared static HashMap.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class Registry implements Closeable {
    public static final HashMap entries = new HashMap();
}
