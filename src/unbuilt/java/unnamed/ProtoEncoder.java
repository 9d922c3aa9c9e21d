/*
 * Writes objects to an output stream in the protobuf wire format. Each field starts with a varint
 * tag, the field number shifted left 3 and or-ed with the wire type, followed by a varint, fixed
 * little-endian bytes or a length-prefixed payload. encodeObject picks the encoding from the
 * value's runtime type. Nested messages go through encodeMessage, which runs the writer once into
 * a byte counter to learn the length and again into the real stream. Field numbers and integer
 * modes come from each key's FieldOption, and a key without one fails with MissingConfigException
 * when a tag is written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoEncoder implements ValueWriter {
    public static final EncodingKey KEY_TAG;
    public static final Charset UTF_8;
    public static final EncodingKey VALUE_TAG;
    public static final DefaultEncoder MAP_ENTRY_ENCODER;

    /**
     * Not final: encodeMessage points it at a byte counter during its measuring pass and restores
     * it afterwards.
     */
    public OutputStream out;
    public final ValueEncoderContext valueContext;
    /**
     * Both maps are looked up by the value's exact runtime class, so a subclass of a registered
     * class does not match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    static {
        UTF_8 = Charset.forName("UTF-8");

        KEY_TAG = new EncodingKey("key", ListHashing.copyOf(AddressUtil.hashMapOf(FieldOption.class, new ValueSupplier(1))));

        VALUE_TAG = new EncodingKey("value", ListHashing.copyOf(AddressUtil.hashMapOf(FieldOption.class, new ValueSupplier(2))));

        MAP_ENTRY_ENCODER = new DefaultEncoder((byte) 2);
    }

    public ProtoEncoder(
            final ByteArrayOutputStream output,
            final HashMap messageEncoders,
            final HashMap valueEncoders) {
        this.valueContext = new ValueEncoderContext(this, (byte) 2);
        this.out = output;
        this.objectEncoders = messageEncoders;
        this.valueEncoders = valueEncoders;
    }

    public static int getFieldNumber(final EncodingKey encodingKey) {
        final FieldOption protoSettings = encodingKey.annotation(FieldOption.class);
        if (protoSettings == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
        }

        return protoSettings.id();
    }

    @Override
    public final ValueWriter add(final EncodingKey encodingKey, final Object obj) throws IOException {
        encodeObject(encodingKey, obj, true);

        return this;
    }

    /**
     * Wire type 1 with 8 little-endian bytes; when flag is set, 0.0 and -0.0 are both skipped
     * because they compare equal.
     */
    public final void encodeDouble(final EncodingKey encodingKey, final double value, final boolean flag) throws IOException {
        if (flag && value == 0.0) {
            return;
        }
        this.writeVarInt32((getFieldNumber(encodingKey) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeObject(final EncodingKey encodingKey, final Object obj, final boolean flag) throws IOException {
        if (obj == null) {
            return;
        }
        // Wire type 2: tag, varint byte count, then the UTF-8 bytes; the count is of bytes, so "é"
        // is written with length 2.
        if (obj instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) obj;
            if (flag && charSequence.length() == 0) {
                return;
            }
            final String text = charSequence.toString();
            this.writeVarInt32((getFieldNumber(encodingKey) << 3) | 2);
            final byte[] bytes = text.getBytes(ProtoEncoder.UTF_8);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        } else {
            // Each element becomes a repeated field with the same key and flag false, so zero
            // elements are kept, null elements are dropped and an empty collection writes nothing.
            if (obj instanceof Collection) {
                final Iterator iterator = ((Collection) obj).iterator();
                while (iterator.hasNext()) {
                    this.encodeObject(encodingKey, iterator.next(), false);
                }
                return;
            }
            // Each entry is a nested message written by MAP_ENTRY_ENCODER with flag false, so even
            // an entry that encodes to no bytes gets a tag.
            if (obj instanceof Map) {
                final Iterator iterator2 = ((Map) obj).entrySet().iterator();
                while (iterator2.hasNext()) {
                    this.encodeMessage(ProtoEncoder.MAP_ENTRY_ENCODER, encodingKey, (Map.Entry) iterator2.next(), false);
                }
                return;
            }
            if (obj instanceof Double) {
                this.encodeDouble(encodingKey, (double) obj, flag);
                return;
            }
            if (obj instanceof Float) {
                final float floatValue = (float) obj;
                if (!flag || floatValue != 0.0f) {
                    this.writeVarInt32((getFieldNumber(encodingKey) << 3) | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                }
                return;
            }
            // Integer, Long, Short, Byte and other Numbers go through longValue; a BigInteger
            // keeps only its low 64 bits.
            if (obj instanceof Number) {
                this.encodeLong(encodingKey, ((Number) obj).longValue(), flag);
                return;
            }
            if (obj instanceof Boolean) {
                this.encodeInt(encodingKey, ((Boolean) obj) ? 1 : 0, flag);
                return;
            }
            if (obj instanceof byte[]) {
                final byte[] array = (byte[]) obj;
                if (flag && array.length == 0) {
                    return;
                }
                this.writeVarInt32((getFieldNumber(encodingKey) << 3) | 2);
                this.writeVarInt32(array.length);
                this.out.write(array);
                return;
            } else {
                // After the built-in types, the order is a registered message encoder, then a
                // registered value encoder, then ProtoEnumLike, then Enum, then FallbackEncoder.
                final Consumer2 consumer2 = (Consumer2) this.objectEncoders.get(obj.getClass());
                if (consumer2 != null) {
                    this.encodeMessage(consumer2, encodingKey, obj, flag);
                    return;
                }
                final Encoder3 encoder3 = (RegisteredValueEncoder) this.valueEncoders.get(obj.getClass());
                if (encoder3 != null) {
                    final ValueEncoderContext valueContext = this.valueContext;
                    // The shared context is overwritten with this key and flag before each value
                    // encoder call.
                    valueContext.inlined = false;
                    valueContext.key = encodingKey;
                    valueContext.skipDefault = flag;
                    encoder3.encode(obj, valueContext);
                    return;
                }
                // Enums pass true for the flag, so number 0 or ordinal 0 is omitted whatever the
                // caller asked.
                if (obj instanceof ProtoEnumLike) {
                    this.encodeInt(encodingKey, ((ProtoEnumLike) obj).getNumber(), true);
                    return;
                }
                if (obj instanceof Enum) {
                    this.encodeInt(encodingKey, ((Enum) obj).ordinal(), true);
                    return;
                }
                this.encodeMessage(FallbackEncoder.instance, encodingKey, obj, flag);
                return;
            }
        }
    }

    @Override
    public final ValueWriter add(final EncodingKey encodingKey, final boolean value) throws IOException {
        this.encodeInt(encodingKey, (value) ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter add(final EncodingKey encodingKey, final int n) throws IOException {
        this.encodeInt(encodingKey, n, true);
        return this;
    }

    @Override
    public final ValueWriter add(final EncodingKey nn, final double n) throws IOException {
        this.encodeDouble(nn, n, true);
        return this;
    }

    @Override
    public final ValueWriter add(final EncodingKey encodingKey, final long n) throws IOException {
        this.encodeLong(encodingKey, n, true);
        return this;
    }

    /**
     * Mode ordinal 0 writes a plain varint with wire type 0; a negative n takes five bytes because
     * writeVarInt32 shifts it as unsigned.
     */
    public final void encodeInt(final EncodingKey encodingKey, int n, final boolean flag) throws IOException {
        if (flag && n == 0) {
            return;
        }
        final FieldOption protoSettings = encodingKey.annotation(FieldOption.class);
        if (protoSettings == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
        }
        switch (protoSettings.mode().ordinal()) {
            case 0: {
                this.writeVarInt32(protoSettings.id() << 3);
                this.writeVarInt32(n);
                return;
            }
            case 1: {
                // zigzag encoding
                final int n2 = n + n;
                // n + n doubles n, and the xor with its sign mask interleaves signs: 0 gives 0, -1
                // gives 1, 1 gives 2 and -2 gives 3.
                n = n2 ^ n >> 31;
                this.writeVarInt32(protoSettings.id() << 3);
                this.writeVarInt32(n);
                return;
            }
            case 2: {
                // Ordinal 2 is fixed32: wire type 5 and 4 little-endian bytes.
                this.writeVarInt32((protoSettings.id() << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
            }
            // Any other ordinal writes nothing, not even a tag.
            default: {
            }
        }
    }

    public final void encodeLong(final EncodingKey encodingKey, long n, final boolean flag) throws IOException {
        if (flag && n == 0L) {
            return;
        }
        final FieldOption fieldOption = encodingKey.annotation(FieldOption.class);
        if (fieldOption == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
        }
        switch (fieldOption.mode().ordinal()) {
            case 0: {
                this.writeVarInt32(fieldOption.id() << 3);
                // Mode 0 writes the full 64-bit varint, so a negative value takes ten bytes.
                this.writeVarInt64(n);
                return;
            }
            case 1: {
                // zigzag encoding
                final long n2 = n + n;
                // The same zigzag mapping over 64 bits: -3 becomes 5.
                n = (n >> 63 ^ n2);
                this.writeVarInt32(fieldOption.id() << 3);
                this.writeVarInt64(n);
                return;
            }
            case 2: {
                // Ordinal 2 is fixed64: wire type 1 and 8 little-endian bytes.
                this.writeVarInt32((fieldOption.id() << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
            }
            default: {
            }
        }
    }

    public final void encodeMessage(final Consumer2 objectWriter, final EncodingKey encodingKey, final Object o, final boolean b) throws IOException {
        final long count;
        // first pass only measures the encoded length
        try (final ByteCountingStream byteCountingStream = new ByteCountingStream((byte) 2)) {
            byteCountingStream.count = 0L;
            final OutputStream out = this.out;
            // The finally restores the real stream even when the writer throws, so later writes do
            // not land in the counter.
            this.out = byteCountingStream;
            try {
                objectWriter.encode(o, this);
            } finally {
                this.out = out;
            }
            count = byteCountingStream.count;
        }
        // With b set, a message that encodes to no bytes writes nothing, not even its tag.
        if (b && count == 0L) {
            return;
        }
        this.writeVarInt32((getFieldNumber(encodingKey) << 3) | 2);
        // The length goes out as a 64-bit varint, then the writer runs again on the real stream;
        // it must emit the same bytes both times for the length to match.
        this.writeVarInt64(count);
        objectWriter.encode(o, this);
    }

    /**
     * Seven bits per byte, low group first, with the high bit set on every byte but the last: 300
     * becomes AC 02, and 0 is one zero byte.
     */
    public final void writeVarInt32(final int n) throws IOException {
        int n2 = n;
        while ((n2 & 0xFFFFFF80) != 0x0L) {
            this.out.write((n2 & 0x7F) | 0x80);
            n2 >>>= 7;
        }
        this.out.write(n2 & 0x7F);
    }

    public final void writeVarInt64(final long n) throws IOException {
        long n2 = n;
        // The same scheme over 64 bits; -1 needs ten bytes because all its top bits are set.
        while ((0xFFFFFFFFFFFFFF80L & n2) != 0x0L) {
            this.out.write(((int)n2 & 0x7F) | 0x80);
            n2 >>>= 7;
        }
        this.out.write(((int)n2 & 0x7F));
    }
}
