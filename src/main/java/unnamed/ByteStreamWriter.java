/*
 * Consumer that writes the low eight bits of an int to a ByteArrayOutputStream given as the
 * object.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.function.ObjIntConsumer;

public final class ByteStreamWriter implements ObjIntConsumer {
    @Override
    public final void accept(Object runnable, int i) {
        ((ByteArrayOutputStream) runnable).write((byte) i);
    }
}
