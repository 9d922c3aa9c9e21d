/*
 * Codec for the right case of an Either type. Decoding reads the value with the wrapped codec and
 * wraps it; encoding unwraps the value and hands it to the same codec.
 */
package unnamed;

import java.util.Arrays;

public final class RightEitherCodec extends ProtoDelegate {

    /**
     * A single true bit, passed to the base constructor together with this case's schema line.
     */
    public static final BitString schema = BitString.Companion.fromBooleanArray(
            Arrays.copyOf(new boolean[]{true}, 1)
    );

    public final AddressTypeAdapter valueCodec;

    public RightEitherCodec(AddressTypeAdapter valueCodec) {
        super("right$1 {X:Type} {Y:Type} value:Y = Either X Y;", RightEitherCodec.schema);
        this.valueCodec = valueCodec;
    }

    @Override
    public Object decode(CborDecoder cursor) {
        Object value = valueCodec.decode(cursor);
        return new ValueWrapper2(value);
    }

    @Override
    public void encode(ProtoWriter3 cursor, Object data) {
        ValueWrapper2 wrapper = (ValueWrapper2) data;

        Object value = wrapper.value;
        valueCodec.encode2(cursor, (EncodableValue) value);
    }
}
