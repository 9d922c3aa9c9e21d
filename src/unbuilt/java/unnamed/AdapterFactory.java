/*
 * Maps a reflected Java type to the TypeHandler that handles it.
 */
package unnamed;

import java.lang.reflect.Type;

public interface AdapterFactory {
    TypeHandler getAdapter(Type type);
}
