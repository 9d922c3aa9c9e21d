/*
 * Serializer for the field-less addr_none value, which is itself the value: decode returns
 * INSTANCE without reading, serialize writes nothing, and the byte- and context-based paths
 * delegate to the AddrNoneType codec held in codec.
 */
package unnamed;

public final class AddrNoneSerializer implements Codec3, StreamingSerializer {
   public final AddrNoneType codec;
   public static final AddrNoneSerializer INSTANCE = new AddrNoneSerializer();

   @Override
   public Object decode(CborDecoder decoder) {
      return INSTANCE;
   }

   @Override
   public ByteString2 encodeToBytes(Object message) {
      return this.codec.encodeToBytes((AddrNoneSerializer)message);
   }

   @Override
   public ProtoDelegate getSerializer() {
      return this.codec;
   }

   @Override
   public void serialize(ProtoWriter3 message, Object value) {
      // addr_none carries no fields, so nothing is written.
   }

   @Override
   public void serializeWithContext(ProtoWriter3 message, Object value, CellContext field) {
      AddrNoneSerializer addrNone = (AddrNoneSerializer)value;
      this.codec.serializeWithContext(message, addrNone, field);
   }

   @Override
   public Object decodeFromBytes(ByteString2 message) {
      AddrNoneType type = this.codec;
      // The codec's result is cast, so a codec that decodes to another type fails here with
      // ClassCastException.
      return (AddrNoneSerializer)type.decode(message.openDecoder());
   }

   @Override
   public Object decodeWithContext(CborDecoder hint, CellContext field) {
      AddrNoneType type = this.codec;
      return (AddrNoneSerializer)type.decode(hint);
   }

   @Override
   public TaggedHolder2 describe(TaggedHolder2 value) {
      // Appends the fixed name to the given holder and returns that same holder so calls can
      // chain.
      value.appendValue("addr_none");
      return value;
   }

   @Override
   public String toString() {
      return ((StringBuilder)OpTransform.applyDefault(this).builder).toString();
   }

   public AddrNoneSerializer() {
      this.codec = AddrNoneType.INSTANCE;
   }
}
