/*
 * Codec for one edge of a bit-keyed hashmap. The edge is a label followed by a node. The label
 * codec depends on the total key length n, and the node codec is built for the bits left after the
 * label.
 */
package unnamed;

public final class HashmapEdgeCodec extends ProtoDelegate {
    public final int bitLength;
    public final ComposedInterface valueCodec;
    public final KeyedModules labelCodec;

    public HashmapEdgeCodec(final int bitLength, final ComposedInterface valueCodec) {
        // The scheme requires n = (~m) + l, so the child node works with m = n − l bits.
        super("hm_edge#_ {n:#} {X:Type} {l:#} {m:#} label:(HmLabel ~l n) {n = (~m) + l} node:(HashmapNode m X) = Hashmap n X;",
            ConstructorIds.DEFAULT);
        this.bitLength = bitLength;
        this.valueCodec = valueCodec;
        // Label codecs for short lengths are shared.
        this.labelCodec = bitLength < 16 ? KeyedModules.CACHED[bitLength] : new KeyedModules(bitLength);
    }

    @Override
    public HmEdge deserialize(CborDecoder input) {

        // getClass throws NullPointerException on a null input before any decoding begins.
        input.getClass();
        TlbNegatedResult labelResult = this.labelCodec.decode(input);
        int labelLength = labelResult.num;
        EdgeLabel edgeLabel = (EdgeLabel) labelResult.value;
        // Example: with bitLength 8 and a 3-bit label, the node is decoded with a 5-bit key
        // length.
        PolymorphicPayload node = (PolymorphicPayload) NodeCodecs.create(this.bitLength - labelLength, this.valueCodec).decode(input);
        return new HmEdge(edgeLabel, node);
    }

    @Override
    public void serialize(ProtoWriter3 output, Object obj) {
        HmEdge hmEdge;
        output.getClass();
        hmEdge = (HmEdge) obj;
        hmEdge.getClass();
        // The label length found here sets the node codec's bit length, as in deserialize, so the
        // two directions agree.
        int labelLength = this.labelCodec.sizeOf(output, hmEdge.label);
        NodeCodecs.create(bitLength - labelLength, this.valueCodec).encode(output, hmEdge.node, DefaultsHolder2.defaultProvider);
    }
}
