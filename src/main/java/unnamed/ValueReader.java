/*
 * Reads one value through a Kotlin continuation and may throw IOException.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.IOException;

public interface ValueReader {
    Object readValue(Continuation continuation) throws IOException;
}
