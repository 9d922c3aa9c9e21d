/*
 * Encodes and decodes cell values in one of two modes, picked by the kind byte: kind 0 carries a
 * ByteString2 as a tag header followed by the reader's remaining items, and kind 1 carries a
 * ByteStringValue as a 5-bit byte count followed by that many bytes. decode reads from a
 * CborDecoder. encode and writeValue write to a ProtoWriter3, which writeValue casts to
 * BufferWriter. The byte-string branches for kinds other than 0 either delegate to byteStringCodec
 * or repeat its code. So any unknown kind behaves like kind 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CborCodec implements ComposedInterface {
    /**
     * Shared kind-0 instance that passes ByteString2 contents through unchanged.
     */
    public static final CborCodec rawCodec = new CborCodec((byte) 0);
    public static final CborCodec byteStringCodec;
    /**
     * Chooses the branch in every method; any value other than 0 or 1 falls into the default
     * branches.
     */
    public final byte kind;

    static {
        // Shared kind-1 instance, and the target the default branches delegate to.
        byteStringCodec = new CborCodec((byte) 1);
    }

    public CborCodec(byte kind) {
        this.kind = kind;
    }

    @Override  // unnamed.ComposedInterface
    public final Object decode(CborDecoder reader) {
        switch(this.kind) {
            case 0: {
                // getClass() here only forces a NullPointerException when reader is null.
                reader.getClass();
                BufferWriter writer = new BufferWriter();
                // The header is built from reader.readLength over the span between the current
                // offset and the input size, so it describes everything left unread.
                ProtoWriter3.writeHeader(writer, reader.readLength(reader.input.getSize() - reader.offset));
                // Only items from reader.index onward are copied, and the count is fixed before
                // the loop runs.
                int count = reader.items.size() - reader.index;
                ArrayList list = new ArrayList(count);
                for(int i = 0; i < count; ++i) {
                    list.add(reader.readItem());
                }

                writer.writeList(list);
                return writer.build();
            }
            case 1: {
                reader.getClass();
                // The inner read takes a 5-bit byte count and the outer read takes count*8 bits;
                // for example, a prefix of 3 reads a 24-bit value, mirroring writeValue.
                return new ByteStringValue(reader.readBigInteger(reader.readBigInteger(5).value.intValue() * 8));
            }
            default: {
                reader.getClass();
                return new ByteStringValue(reader.readBigInteger(reader.readBigInteger(5).value.intValue() * 8));
            }
        }
    }

    @Override  // unnamed.ComposedInterface
    public final void encode(ProtoWriter3 writer, Object value, CellContext provider) {
        switch(this.kind) {
            case 0: {
                ByteString2 byteString = (ByteString2)value;
                writer.getClass();
                provider.getClass();
                this.writeValue(writer, byteString);
                return;
            }
            case 1: {
                ByteStringValue byteStringValue = (ByteStringValue)value;
                writer.getClass();
                provider.getClass();
                this.writeValue(writer, byteStringValue);
                return;
            }
            default: {
                ByteStringValue byteStringValue = (ByteStringValue)value;
                writer.getClass();
                byteStringValue.getClass();
                provider.getClass();
                // Routes through byteStringCodec so the bytes written match kind 1 exactly.
                byteStringCodec.encode(writer, byteStringValue, provider);
            }
        }
    }

    @Override  // unnamed.ComposedInterface
    public final ByteString2 toByteString(Object value) {
        switch(this.kind) {
            case 0: {
                return ComposedInterface.super.toByteString(((ByteString2)value));
            }
            case 1: {
                return ComposedInterface.super.toByteString(((ByteStringValue)value));
            }
            default: {
                ByteStringValue byteStringValue = (ByteStringValue)value;
                byteStringValue.getClass();
                return byteStringCodec.toByteString(byteStringValue);
            }
        }
    }

    public void writeValue(ProtoWriter3 writer, Object value) {
        switch(this.kind) {
            case 0: {
                ByteString2 byteString = (ByteString2)value;
                writer.getClass();
                byteString.getClass();
                // The tag is written before the item list, matching the header-then-items order
                // that decode case 0 reads back.
                writer.writeTag(byteString.getTag());
                List items = byteString.getItems();
                ((BufferWriter)writer).writeList(items);
                return;
            }
            default: {
                // length of the value in whole bytes
                int byteLength = ((ByteStringValue)value).value.value.bitLength() + 7 >>> 3;
                // Adding 7 before shifting right by 3 rounds up, so a 9-bit value takes 2 bytes
                // and zero takes 0 bytes. The count uses the same 5-bit width that decode reads.
                writer.writeHead(byteLength, 5);
                ((BufferWriter)writer).writeBits(byteLength * 8, ((ByteStringValue)value).value);
            }
        }
    }

    @Override  // unnamed.ComposedInterface
    public final Object fromByteString(ByteString2 byteString) {
        switch(this.kind) {
            case 0: {
                // Builds a fresh decoder over the given bytes and decodes from its start.
                return ((ByteString2)this.decode(byteString.newDecoder()));
            }
            case 1: {
                return ((ByteStringValue)this.decode(byteString.newDecoder()));
            }
            default: {
                return ((ByteStringValue)byteStringCodec.decode(byteString.newDecoder()));
            }
        }
    }

    @Override  // unnamed.ComposedInterface
    public final Object decodeWithContext(CborDecoder reader, CellContext provider) {
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 1 use the interface default and only narrow the result type.
                return ((ByteString2)ComposedInterface.super.decodeWithContext(reader, provider));
            }
            case 1: {
                return ((ByteStringValue)ComposedInterface.super.decodeWithContext(reader, provider));
            }
            default: {
                reader.getClass();
                provider.getClass();
                return ((ByteStringValue)byteStringCodec.decodeWithContext(reader, provider));
            }
        }
    }
}
