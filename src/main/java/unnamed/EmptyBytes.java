/*
 * Exposes one shared byte array, encoded once in UTF-8 at class load.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class EmptyBytes {
    public static final byte[] EMPTY;

    static {
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        bytes.getClass();
        EMPTY = bytes;
    }
}
