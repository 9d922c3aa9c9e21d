/*
 * Writes objects in protobuf wire format to an OutputStream, acting as the ObjectEncoderContext
 * that encoders call back into. encodeObject picks an encoding by runtime type: strings, byte
 * arrays and nested messages as length-delimited fields, numbers as varint or fixed-width by the
 * field's annotation, collections as repeated fields and maps as repeated nested entries.
 * encodeNested encodes each nested message twice, first into a byte counter to learn the length
 * prefix and then for real, swapping out between the two. A field that gets written needs a
 * FieldEncoding2 annotation for its tag, or MissingConfigException is thrown.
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
import java.util.Map;
import java.util.Set;

public final class ProtoWriter2 implements ObjectEncoderContext {
    /**
     * Current destination; encodeNested swaps it for a counting stream during its measuring pass
     * and restores it afterwards.
     */
    public OutputStream out;
    /**
     * Message encoders keyed by class and looked up by the value's exact class, so a subclass
     * without its own entry does not match.
     */
    public final HashMap objectEncoders;
    /**
     * Single-value encoders keyed by class, consulted only when objectEncoders has no entry for
     * the class.
     */
    public final HashMap valueEncoders;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One context reused for every value-encoder call; encodeObject resets its field and
     * skipDefault before each use.
     */
    public final ValueEncoderContext context = new ValueEncoderContext(this, (byte) 0);
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        // Descriptor annotations for the key and value fields carry tags 1 and 2.
        HashMap keyAnnotations = ComposeErrors.mapOf(FieldEncoding2.class, new ProtobufTagAnnotation(1));
        KEY_FIELD = new FieldDescriptor("key", Errors.unmodifiable(keyAnnotations));
        HashMap valueAnnotations = ComposeErrors.mapOf(FieldEncoding2.class, new ProtobufTagAnnotation(2));
        VALUE_FIELD = new FieldDescriptor("value", Errors.unmodifiable(valueAnnotations));
        MAP_ENTRY_ENCODER = new MapEntryEncoder((byte) 1);
    }

    public ProtoWriter2(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    public static int getTag(FieldDescriptor field) {
        // A field without a FieldEncoding2 annotation cannot be written and throws
        // MissingConfigException.
        FieldEncoding2 encoding = (FieldEncoding2) field.getAnnotation(FieldEncoding2.class);
        if (encoding == null) {
            throw new MissingConfigException("Field has no @Protobuf config");
        }
        return encoding.tag();
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Passes skipDefault as true, so empty strings, zero numbers and empty nested messages
        // added this way write nothing.
        this.encodeObject(field, value, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // With skipDefault, 0.0 writes nothing; -0.0 also compares equal to 0.0 and is skipped
        // too.
        if (skipDefault && value == 0.0) {
            return;
        }
        // Wire type 1 marks a fixed 64-bit field; the double follows as eight little-endian bytes.
        this.writeVarint32(getTag(field) << 3 | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            FieldEncoding2 encoding = (FieldEncoding2) field.getAnnotation(FieldEncoding2.class);
            if (encoding == null) {
                throw new MissingConfigException("Field has no @Protobuf config");
            }
            // The encoding ordinal selects the layout: 0 for a plain varint, 1 for a zigzag varint
            // and 2 for a fixed four-byte value under wire type 5.
            int ordinal = encoding.intEncoding().ordinal();
            if (ordinal == 0) {
                this.writeVarint32(encoding.tag() << 3);
                // A negative int is written with unsigned shifts, so it takes five bytes.
                this.writeVarint32(value);
                return;
            }
            if (ordinal == 1) {
                // Zigzag keeps small magnitudes of either sign short: 1 becomes 2 and -1 becomes
                // 1.
                this.writeVarint32(encoding.tag() << 3);
                // zigzag encoding
                this.writeVarint32(value << 1 ^ value >> 31);
                return;
            }
            if (ordinal == 2) {
                this.writeVarint32(encoding.tag() << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
        }
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        // A boolean is written as int 1 or 0 through the field's int encoding, so false is
        // skipped.
        this.encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        this.encodeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
        this.encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        this.encodeLong(field, value, true);
        return this;
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        // Same three layouts as encodeInt, but with 64-bit varints and an eight-byte fixed form
        // under wire type 1.
        if (!skipDefault || value != 0L) {
            FieldEncoding2 encoding = (FieldEncoding2) field.getAnnotation(FieldEncoding2.class);
            if (encoding == null) {
                throw new MissingConfigException("Field has no @Protobuf config");
            }
            int ordinal = encoding.intEncoding().ordinal();
            if (ordinal == 0) {
                this.writeVarint32(encoding.tag() << 3);
                this.writeVarint64(value);
                return;
            }
            if (ordinal == 1) {
                // For 64 bits, zigzag turns -2 into 3 and 2 into 4.
                this.writeVarint32(encoding.tag() << 3);
                // zigzag encoding
                this.writeVarint64(value >> 63 ^ value << 1);
                return;
            }
            if (ordinal == 2) {
                this.writeVarint32(encoding.tag() << 3 | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            }
        }
    }

    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing for any field.
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence sequence = (CharSequence) value;
                // Strings go out as wire type 2: tag, UTF-8 byte length, then the bytes; under
                // skipDefault an empty sequence is skipped.
                if (!skipDefault || sequence.length() != 0) {
                    this.writeVarint32(getTag(field) << 3 | 2);
                    byte[] bytes = sequence.toString().getBytes(UTF_8);
                    this.writeVarint32(bytes.length);
                    this.out.write(bytes);
                    return;
                }
            } else if (value instanceof Collection) {
                for (Object element : (Collection) value) {
                    // Elements use skipDefault false so that every element, even an empty string
                    // or zero, keeps its place in the repeated field.
                    this.encodeObject(field, element, false);
                }
            } else if (value instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    // Each entry becomes its own nested message under the map's field tag and is
                    // never skipped.
                    this.encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
                }
            } else {
                // Double and Float are tested before the general Number branch, which would send
                // them through encodeLong and drop the fraction.
                if (value instanceof Double) {
                    this.encodeDouble(field, (Double) value, skipDefault);
                    return;
                }
                if (value instanceof Float) {
                    float floatValue = (Float) value;
                    if (!skipDefault || floatValue != 0.0F) {
                        this.writeVarint32(getTag(field) << 3 | 5);
                        this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                        return;
                    }
                } else {
                    if (value instanceof Number) {
                        // Every other Number, Integer included, is widened to long and takes the
                        // 64-bit path.
                        this.encodeLong(field, ((Number) value).longValue(), skipDefault);
                        return;
                    }
                    if (value instanceof Boolean) {
                        this.encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
                        return;
                    }
                    if (!(value instanceof byte[])) {
                        // Class lookups come before the IntValued and Enum checks, so a registered
                        // encoder takes precedence over those defaults.
                        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
                        if (objectEncoder != null) {
                            this.encodeNested(objectEncoder, field, value, skipDefault);
                            return;
                        }
                        Encoder3 valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
                        if (valueEncoder != null) {
                            ValueEncoderContext valueContext = this.context;
                            valueContext.inline = false;
                            valueContext.descriptor = field;
                            valueContext.skipDefault = skipDefault;
                            valueEncoder.encode(value, valueContext);
                            return;
                        }
                        if (value instanceof IntValued) {
                            // Passes true rather than skipDefault, so a zero number is skipped
                            // even as a collection element.
                            this.encodeInt(field, ((IntValued) value).getNumber(), true);
                            return;
                        }
                        if (value instanceof Enum) {
                            // Enums without their own encoder are written by ordinal, so ordinal 0
                            // is always skipped.
                            this.encodeInt(field, ((Enum) value).ordinal(), true);
                            return;
                        }
                        // Values that match nothing else go to encodeNested with
                        // OrderUtils2.marker as the encoder.
                        this.encodeNested(OrderUtils2.marker, field, value, skipDefault);
                        return;
                    }
                    byte[] bytes = (byte[]) value;
                    // Byte arrays are written as wire type 2 with a length prefix; an empty array
                    // is skipped only under skipDefault.
                    if (!skipDefault || bytes.length != 0) {
                        this.writeVarint32(getTag(field) << 3 | 2);
                        this.writeVarint32(bytes.length);
                        this.out.write(bytes);
                        return;
                    }
                }
            }
        }
    }

    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // First pass only counts the bytes to write the length prefix
        ByteCountingStream counter = new ByteCountingStream((byte) 0);
        counter.count = 0L;
        long length;
        try {
            // Swapping out lets encoder.encode write through this same context while only counting
            // bytes; the finally restores the real stream even when encode throws.
            OutputStream original = this.out;
            this.out = counter;
            try {
                encoder.encode(value, this);
            } finally {
                this.out = original;
            }
            length = counter.count;
        } catch (Throwable e) {
            try {
                counter.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        counter.close();
        // An object that encodes to no bytes is dropped under skipDefault, like other default
        // values.
        if (skipDefault && length == 0L) {
            return;
        }
        this.writeVarint32(getTag(field) << 3 | 2);
        this.writeVarint64(length);
        // The encoder runs a second time for the real output, so it must write exactly the bytes
        // it wrote while counting or the length prefix will not match.
        encoder.encode(value, this);
    }

    /**
     * Writes seven bits per byte, low bits first, with the high bit set on every byte but the
     * last; 300 becomes 0xAC then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        OutputStream stream;
        while (true) {
            stream = this.out;
            if ((value & ~0x7f) == 0L) {
                break;
            }
            stream.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        stream.write(value & 0x7f);
    }

    /**
     * Same scheme for 64 bits; a negative long takes ten bytes because the shift is unsigned.
     */
    public final void writeVarint64(long value) throws IOException {
        OutputStream stream;
        while (true) {
            stream = this.out;
            if ((~0x7fL & value) == 0L) {
                break;
            }
            stream.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        stream.write((int) value & 0x7f);
    }
}
