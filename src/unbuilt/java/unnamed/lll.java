/*
 * Array serializer for a wrapper whose field c is a short array, with each element read through
 * decodeInlineElement and written through encodeInlineElement. Decoding appends into a builder
 * that starts with room for ten shorts; encoding walks only the first size entries of the wrapped
 * array, in index order.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class lll extends c0g {
    public static final lll c;

    static {
        ill.d.getClass();
        // The shared instance is built once, with mll.a as its element serializer.
        c = new lll(mll.a);
    }

    @Override
    public final int d(Object array) {
        return ((jll) array).c.length;
    }

    @Override
    public final void f(CompositeDecoder decoder, int index, Object builderObject) {
        kll builder = (kll) builderObject;
        short value = decoder.decodeInlineElement(b, index).D();
        hll companion = ill.d;
        rzf.c(builder);
        // The value is stored at the current count, which then advances: with b at 3, the value
        // lands in a[3] and b becomes 4.
        builder.a[builder.b++] = value;
    }

    @Override
    public final rzf i() {
        short[] storage = new short[10];
        kll builder = new kll();
        builder.a = storage;
        // A fresh builder starts empty, with its count at zero.
        builder.b = 0;
        return builder;
    }

    @Override
    public final void j(CompositeEncoder encoder, Object array, int size) {
        short[] storage = ((jll) array).c;
        for (int index = 0; index < size; index++) {
            Encoder elementEncoder = encoder.encodeInlineElement(b, index);
            short value = storage[index];
            hll companion = ill.d;
            elementEncoder.i(value);
        }
    }

    public lll(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
