/*
 * Serializer for a pair of booleans described by its schema text: decode reads two bits into a
 * BoolPairValue, and encode writes that value's tick bit, then its tock bit.
 */
package unnamed;

public final class TickTockSerializer extends ProtoDelegate {
    /**
     * Shared instance, built with a null tag.
     */
    public static final TickTockSerializer TICK_TOCK = new TickTockSerializer("tick_tock$_ tick:Bool tock:Bool = TickTock;", null);

    public TickTockSerializer(String schema, BitString tag) {
        super(schema, tag);
    }

    @Override // unnamed.ProtoDelegate
    public final Object decode(CborDecoder cborDecoder) {
        // getClass serves as a null check here and throws NullPointerException on a null decoder.
        cborDecoder.getClass();
        // Java evaluates arguments left to right, so the first bit read becomes tick and the
        // second becomes tock, the same order encode writes them.
        return new BoolPairValue(cborDecoder.loadBit(), cborDecoder.loadBit());
    }

    @Override // unnamed.ProtoDelegate
    public final void encode(ProtoWriter3 protoWriter3, Object value) {
        BoolPairValue boolPairValue = (BoolPairValue) value;
        protoWriter3.getClass();
        boolPairValue.getClass();
        // The writer must really be a BitWriter; any other ProtoWriter3 throws ClassCastException.
        BitWriter protoWriter = (BitWriter) protoWriter3;
        protoWriter.storeBit(boolPairValue.tick);
        protoWriter.storeBit(boolPairValue.tock);
    }
}
