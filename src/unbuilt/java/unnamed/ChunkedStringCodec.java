/*
 * Codec that stores a byte string across a chain of writers linked by references. Writing fills
 * the current writer with as many whole bytes as fit and recurses into a fresh nested writer for
 * the rest. Reading takes the bits of the outer reader and then follows references until readRef
 * throws, joining all bits into one byte array. EMPTY is a shared instance with an empty name.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Ref;

public final class ChunkedStringCodec extends ProtoDelegate {
    public static final ChunkedStringCodec EMPTY = new ChunkedStringCodec("", null);

    public ChunkedStringCodec(String name, BitString bits) {
        super(name, bits);
    }

    // Stores as many whole bytes as fit into the current writer and continues the rest in a referenced one.
    public static void writeChunks(ProtoWriter3 writer, ByteArrayWrapper input, CellContext helper) {
        writer.getClass();
        input.getClass();
        helper.getClass();
        byte[] bytes = input.bytes;
        // Inputs over 1024 bytes are rejected before any bits are written.
        if (bytes.length <= 1024) {
            int size = bytes.length * 8;
            BufferWriter bufferWriter = (BufferWriter) writer;
            int maxSize = bufferWriter.bits.maxSize;
            // Room here is 1023 minus bits.maxSize, capped by the input size; e.g. 10 bytes with
            // maxSize 1000 give min(80, 23) = 23 bits.
            int bitsToWrite = Math.min(size, Math.min(1023 - maxSize, 1023));
            // Rounded down to whole bytes: 23 bits become 16, so two bytes stay in this writer.
            int alignedBits = (bitsToWrite / 8) * 8;
            // Ceiling of the leftover bits over 1016 counts the nested writers, plus one for this
            // one; at most 16. For the example, (80 - 16 + 1015) / 1016 + 1 = 2.
            if ((bytes.length * 8 - alignedBits + 1015) / 1016 + 1 <= 16) {
                int startOffset = alignedBits / 8;
                // When every byte fits, no reference is added.
                if (startOffset == bytes.length) {
                    bufferWriter.storeBytes(ByteArrayWrapper.toBytes(input));
                } else {
                    bufferWriter.storeBytes(ByteArrayWrapper.toBytes(input.slice(0, startOffset)));
                    BufferWriter nested = new BufferWriter();
                    ByteArrayWrapper remaining = input.slice(startOffset, bytes.length);
                    EMPTY.getClass();
                    writeChunks(nested, remaining, helper);
                    // The nested writer is built only after the recursive call has filled it.
                    bufferWriter.storeRef(nested.build());
                }
            } else {
                Logger3.failArgument("String is too long");
            }
        } else {
            Logger3.failArgument("String is too long");
        }
    }

    @Override
    public final Object read(CborDecoder reader) {
        reader.getClass();
        Ref.ObjectRef state = new Ref.ObjectRef();
        BitString.Companion.getClass();
        state.element = BitStrings.EMPTY;
        int remaining = reader.remainingBits();
        // The outer reader gives at most 1023 bits before the chain is followed.
        BitArray bits = reader.readBits(Math.min(remaining, 1023));
        state.element = ((BitString) state.element).plus(bits);
        ByteString2 chunk = null;
        boolean more = true;
        // Any exception from readRef is taken as the end of the chain, so the loop may not run at
        // all.
        try {
            chunk = reader.readRef();
        } catch (Exception e) {
            more = false;
        }
        while (more) {
            CborDecoder chunkReader = chunk.openReader();
            BitArray innerBits = chunkReader.readBits(chunkReader.remainingBits());
            state.element = ((BitString) state.element).plus(innerBits);
            try {
                chunk = chunkReader.readRef();
            } catch (Exception e2) {
                more = false;
            }
        }
        // The joined bits become bytes, and a copy of them is wrapped as the result.
        byte[] bs = ((BitString) state.element).toByteArray(false);
        return ComposableFunctions.wrap(Arrays.copyOf(bs, bs.length));
    }

    @Override
    public final void write(ProtoWriter3 writer, Object value, CellContext helper) {
        ByteArrayWrapper utf8 = (ByteArrayWrapper) value;
        writeChunks(writer, utf8, helper);
    }
}
