/*
 * Codec for the left branch of an Either value, identified by the one-bit prefix in SCHEMA and
 * described by the schema string passed to ProtoDelegate. decode reads the inner value with
 * valueCodec and wraps it in a ValueWrapper. writeValue unwraps it and encodes it with valueCodec.
 */
package unnamed;

import java.util.Arrays;

public final class EitherLeftCodec extends ProtoDelegate {
    public static final BitString SCHEMA;
    public final ComposedInterface valueCodec;

    static {
        // The prefix is a single false bit; the array is copied before it is handed to the
        // factory.
        boolean[] bits = {false};
        boolean[] bitsCopy = Arrays.copyOf(bits, 1);
        SCHEMA = BitStringFactory.of(bitsCopy);
    }

    public EitherLeftCodec(ComposedInterface valueCodec) {
        super("left$0 {X:Type} {Y:Type} value:X = Either X Y;", EitherLeftCodec.SCHEMA);
        this.valueCodec = valueCodec;
    }

    @Override  // unnamed.ProtoDelegate
    public final Object decode(CborDecoder reader) {
        reader.getClass();
        return new ValueWrapper(this.valueCodec.decode(reader));
    }

    @Override  // unnamed.ProtoDelegate
    public final void writeValue(ProtoWriter3 writer, Object obj) {
        ValueWrapper wrapper = (ValueWrapper)obj;
        writer.getClass();
        wrapper.getClass();
        Object value = wrapper.value;
        // Encoding always uses the shared default provider, not one passed in by a caller.
        CellContext defaultProvider = DefaultsHolder2.defaultProvider;
        this.valueCodec.encode(writer, value, defaultProvider);
    }
}
