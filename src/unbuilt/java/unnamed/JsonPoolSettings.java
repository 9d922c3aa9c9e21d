/*
 * Reads the kotlinx.serialization.json.pool.size system property once at class load and keeps it
 * as poolSize. It falls back to 0x200000 (2097152) when the property is absent, not an integer, or
 * cannot be read.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Result;

public abstract class JsonPoolSettings {

    public static final int poolSize;

    static {
        Object value;

        try {
            Result.Companion holder = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                value = StringsKt.toIntOrNull(property);
            } else {
                value = null;
            }
        } catch (Throwable th) {
            Result.Companion holder = Result.Companion;
            // Wrapping the exception in ibh lets the next step tell a failed read from a plain
            // value.
            value = new ibh(th);
        }

        // a failed lookup counts as no configured size
        Integer size = (Integer) (!(value instanceof ibh) ? value : null);

        poolSize = size != null ? size.intValue() : 0x200000;
    }

}
