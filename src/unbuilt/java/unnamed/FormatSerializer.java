/*
 * Encodes a FormatData by adding its format value to an EncoderContext under one field descriptor
 * named "format". The shared instance and the descriptor are both built once, at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatSerializer implements ObjectEncoder {

    public static final FormatSerializer INSTANCE;
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        INSTANCE = new FormatSerializer();
        final HashMap o = HashUtils.mapOf(FieldOption.class, new ArgumentFactory(1));
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", Errors.unmodifiable(o));
    }

    /**
     * A ClassCastException is thrown if o is not a FormatData or o2 is not an EncoderContext.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((EncoderContext)o2).add(FormatSerializer.FORMAT_DESCRIPTOR, ((FormatData)o).format);
    }
}
