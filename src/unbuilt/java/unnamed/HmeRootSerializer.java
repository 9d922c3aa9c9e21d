/*
 * Converts between a RootValueHolder and a single cell that its codec reads or writes; the
 * holder's root is the only data carried. The schema text and a one-bit tag set to true are passed
 * to the parent.
 */
package unnamed;

import java.util.Arrays;

/**
 * Serializer for the {@code hme_root$1} constructor of {@code HashmapE}.
 */
public final class HmeRootSerializer extends ProtoDelegate {

    public final AddressTypeAdapter codec;
    public static final BitString rootType;

    static {
        boolean[] bits = new boolean[]{true};
        rootType = BitStringFactory.of(Arrays.copyOf(bits, 1));
    }

    public HmeRootSerializer(ComposedInterface arg) {
        super("hme_root$1 {n:#} {X:Type} root:^(Hashmap n X) = HashmapE n X;", rootType);
        codec = new AddressTypeAdapter(new HashmapEdgeCodec(256, arg));
    }

    @Override
    public final Object deserialize(CborDecoder decoder) {
        decoder.getClass();
        // Reads one cell through the codec; the cast expects the result to be a ValueResolver.
        ValueResolver root = (ValueResolver) this.codec.readCell(decoder);
        return new RootValueHolder<>(root);
    }

    @Override
    public final void serialize(ProtoWriter3 writer, Object value) {
        RootValueHolder dict = (RootValueHolder) value;
        writer.getClass();
        dict.getClass();
        ValueResolver root = dict.root;
        codec.writeCell(writer, root);
    }
}
